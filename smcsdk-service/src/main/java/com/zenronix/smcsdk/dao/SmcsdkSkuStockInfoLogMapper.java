/*
 * Declares insert, select, update and delete operations for SmcsdkSkuStockInfoLogPO records, each
 * identified by a Long skuStockInfoLogId.
 */
package com.zenronix.smcsdk.dao;

import com.zenronix.smcsdk.dao.po.SmcsdkSkuStockInfoLogPO;

public interface SmcsdkSkuStockInfoLogMapper {

    int deleteByPrimaryKey(Long skuStockInfoLogId);

    int insert(SmcsdkSkuStockInfoLogPO record);

    int insertSelective(SmcsdkSkuStockInfoLogPO record);

    SmcsdkSkuStockInfoLogPO selectByPrimaryKey(Long skuStockInfoLogId);

    int updateByPrimaryKeySelective(SmcsdkSkuStockInfoLogPO record);

    int updateByPrimaryKey(SmcsdkSkuStockInfoLogPO record);

}
