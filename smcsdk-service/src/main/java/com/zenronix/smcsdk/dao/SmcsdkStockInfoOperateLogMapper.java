/*
 * Declares data-access operations for stock operation log records, keyed by a Long id, plus a list
 * query.
 */
package com.zenronix.smcsdk.dao;

import com.zenronix.smcsdk.dao.po.SmcsdkStockInfoOperateLogPO;

import java.util.List;

public interface SmcsdkStockInfoOperateLogMapper {

    int deleteByPrimaryKey(Long stockInfoOperateLogId);

    int insert(SmcsdkStockInfoOperateLogPO record);

    int insertSelective(SmcsdkStockInfoOperateLogPO record);

    SmcsdkStockInfoOperateLogPO selectByPrimaryKey(Long stockInfoOperateLogId);

    int updateByPrimaryKeySelective(SmcsdkStockInfoOperateLogPO record);

    int updateByPrimaryKey(SmcsdkStockInfoOperateLogPO record);

    /**
     * The stock service fills only objectId and objectType and treats an empty result as proof
     * that no earlier operation was logged for that object.
     */
    List<SmcsdkStockInfoOperateLogPO> selectForCheckPreObjectId(SmcsdkStockInfoOperateLogPO stockInfoOperateLogPO);
}
