/*
 * Declares data-access operations for SKU stock records: the usual primary-key CRUD, a count-style
 * check and an update that take a SmcsdkSkuStockInfoPO, and a paged listing.
 */
package com.zenronix.smcsdk.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smcsdk.api.bo.SmcsdkRefreshRedisReqBO;
import com.zenronix.smcsdk.dao.po.SmcsdkSkuStockInfoPO;

import java.util.List;

public interface SmcsdkSkuStockInfoMapper {

    int deleteByPrimaryKey(Long skuStockInfoId);

    int insert(SmcsdkSkuStockInfoPO record);

    int insertSelective(SmcsdkSkuStockInfoPO record);

    SmcsdkSkuStockInfoPO selectByPrimaryKey(Long skuStockInfoId);

    int updateByPrimaryKeySelective(SmcsdkSkuStockInfoPO record);

    int updateByPrimaryKey(SmcsdkSkuStockInfoPO record);

    int checkSkuStockInfo(SmcsdkSkuStockInfoPO skuStockInfoPO);

    int updateSkuStockInfo(SmcsdkSkuStockInfoPO updatePO);

    /**
     * Takes the same request object the refresh endpoint receives, together with a Page, and
     * returns one page of stock records.
     */
    List<SmcsdkSkuStockInfoPO> getListByPage(SmcsdkRefreshRedisReqBO smcsdkRefreshRedisReqBO, Page<SmcsdkSkuStockInfoPO> page);
}
