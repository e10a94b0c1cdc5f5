/*
 * Declares the data-access operations for stock rows, using UccSkuStockInfoPO both as the row
 * written and as the condition matched. It has the same insert, delete, update, count and query
 * methods as the stock log mapper, plus updateSkuStockInfo, which applies a signed stock change
 * under an optimistic lock. The int results of insert, update and delete are the affected-row
 * counts MyBatis reports, so a zero from updateSkuStockInfo means no row changed.
 */
package com.zenronix.smcsdk.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smcsdk.dao.po.UccSkuStockInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface UccOldSkuStockInfoMapper {
    /**
     * 插入数据库记录（匹配有值的字段）
     *
     * @param record 记录
     * @return 插入数
     */
    int insert(UccSkuStockInfoPO record);

    /**
     * 根据非空属性删除（且关系）
     *
     * @param condition 条件
     * @return 删除数
     */
    int deleteBy(UccSkuStockInfoPO condition);


    /**
     * 根据主键更新数据库的记录,新值为null或""时对应字段不做修改
     */
    @Deprecated
    int updateById(UccSkuStockInfoPO record);

    /**
     * 根据多个条件更新记录，且关系
     */
    int updateBy(@Param("set") UccSkuStockInfoPO record, @Param("where") UccSkuStockInfoPO condition);

    /**
     * 根据条件查询记录数量
     */
    int getCheckBy(UccSkuStockInfoPO record);

    /**
     * 根据条件查询记录数据
     */
    UccSkuStockInfoPO getModelBy(UccSkuStockInfoPO record);


    /**
     * 根据条件查询所有
     */
    List<UccSkuStockInfoPO> getList(UccSkuStockInfoPO record);

    /**
     * 根据条件查询分页
     */
    List<UccSkuStockInfoPO> getListPage(UccSkuStockInfoPO record, Page<UccSkuStockInfoPO> page);

    /**
     * 批量插入
     *
     * @param recordList 集合
     */
    void insertBatch(List<UccSkuStockInfoPO> recordList);

    /**
     * 乐观锁更新sku库存信息
     * record 变化库存(正数为增加、负数为减少)
    * */
    int updateSkuStockInfo(UccSkuStockInfoPO record);
}
