/*
 * Declares insert, select, update and delete operations for SmcsdkSupStockInfoLogPO records, each
 * identified by a Long supStockInfoLogId.
 */
package com.zenronix.smcsdk.dao;

import com.zenronix.smcsdk.dao.po.SmcsdkSupStockInfoLogPO;

public interface SmcsdkSupStockInfoLogMapper {

    int deleteByPrimaryKey(Long supStockInfoLogId);

    int insert(SmcsdkSupStockInfoLogPO record);

    int insertSelective(SmcsdkSupStockInfoLogPO record);

    SmcsdkSupStockInfoLogPO selectByPrimaryKey(Long supStockInfoLogId);

    int updateByPrimaryKeySelective(SmcsdkSupStockInfoLogPO record);

    int updateByPrimaryKey(SmcsdkSupStockInfoLogPO record);

}
