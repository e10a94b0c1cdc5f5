/*
 * Declares data-access operations for SmcsdkSupStockInfoPO records: primary-key CRUD plus a check
 * and an update that each take a record.
 */
package com.zenronix.smcsdk.dao;

import com.zenronix.smcsdk.dao.po.SmcsdkSupStockInfoPO;

public interface SmcsdkSupStockInfoMapper {

    int deleteByPrimaryKey(Long supStockInfoId);

    int insert(SmcsdkSupStockInfoPO record);

    int insertSelective(SmcsdkSupStockInfoPO record);

    SmcsdkSupStockInfoPO selectByPrimaryKey(Long supStockInfoId);

    int updateByPrimaryKeySelective(SmcsdkSupStockInfoPO record);

    int updateByPrimaryKey(SmcsdkSupStockInfoPO record);

    int checkSupStockInfo(SmcsdkSupStockInfoPO supStockInfoPO);

    int updateSupStockInfo(SmcsdkSupStockInfoPO updatePO);

}
