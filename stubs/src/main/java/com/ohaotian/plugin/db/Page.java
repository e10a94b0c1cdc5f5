package com.ohaotian.plugin.db;

/**
 * Stand-in for the ohaotian plugin's page: handed to a mapper call, {@link PageInterceptor} fills in the row count.
 */
public class Page<T> {

    private final int pageNo;
    private final int pageSize;
    private int totalCount;

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPages() {
        return (totalCount + pageSize - 1) / pageSize;
    }
}
