package com.ohaotian.plugin.db;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

/**
 * Stand-in for the ohaotian plugin's paging: when a mapper query is handed a {@link Page},
 * counts the query's rows into it and returns only that page's rows.
 */
@Intercepts(@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class PageInterceptor implements Interceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Page<?> page = findPage(invocation.getArgs()[1]);
        if (page == null) {
            return invocation.proceed();
        }
        List<?> rows = (List<?>) invocation.proceed();
        page.setTotalCount(rows.size());
        int from = Math.min(rows.size(), (page.getPageNo() - 1) * page.getPageSize());
        int to = Math.min(rows.size(), from + page.getPageSize());
        return rows.subList(from, to);
    }

    private Page<?> findPage(Object parameter) {
        if (parameter instanceof Page) {
            return (Page<?>) parameter;
        }
        if (parameter instanceof Map) {
            for (Object value : ((Map<?, ?>) parameter).values()) {
                if (value instanceof Page) {
                    return (Page<?>) value;
                }
            }
        }
        return null;
    }
}
