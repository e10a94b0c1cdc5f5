/*
 * Declares the data-access operations for stock change log rows. UccSkuStockInfoLogPO serves both
 * as the row written and as the condition matched, so a caller fills only the fields it wants
 * used. Writes go through insert or insertBatch, and reads through getCheckBy, getModelBy, getList
 * and getListPage. updateBy takes separate objects for the new values and for the match.
 */
package com.zenronix.smcsdk.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smcsdk.dao.po.UccSkuStockInfoLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis builds the implementation at runtime and Spring registers it as a bean, so callers
 * inject this interface rather than construct it.
 */
@Mapper
@Repository
public interface UccOldSkuStockInfoLogMapper {
    /**
     * 插入数据库记录（匹配有值的字段）
     *
     * @param record 记录
     * @return 插入数
     */
    int insert(UccSkuStockInfoLogPO record);

    /**
     * 根据非空属性删除（且关系）
     *
     * @param condition 条件
     * @return 删除数
     */
    int deleteBy(UccSkuStockInfoLogPO condition);


    /**
     * 根据主键更新数据库的记录,新值为null或""时对应字段不做修改
     */
    @Deprecated
    int updateById(UccSkuStockInfoLogPO record);

    /**
     * 根据多个条件更新记录，且关系
     */
    int updateBy(@Param("set") UccSkuStockInfoLogPO record, @Param("where") UccSkuStockInfoLogPO condition);

    /**
     * 根据条件查询记录数量
     */
    int getCheckBy(UccSkuStockInfoLogPO record);

    /**
     * 根据条件查询记录数据
     */
    UccSkuStockInfoLogPO getModelBy(UccSkuStockInfoLogPO record);


    /**
     * 根据条件查询所有
     */
    List<UccSkuStockInfoLogPO> getList(UccSkuStockInfoLogPO record);

    /**
     * 根据条件查询分页
     */
    List<UccSkuStockInfoLogPO> getListPage(UccSkuStockInfoLogPO record, Page<UccSkuStockInfoLogPO> page);

    /**
     * 批量插入
     *
     * @param recordList 集合
     */
    void insertBatch(List<UccSkuStockInfoLogPO> recordList);
}
