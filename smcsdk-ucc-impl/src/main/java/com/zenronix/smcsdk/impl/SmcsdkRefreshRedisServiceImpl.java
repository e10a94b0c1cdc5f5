/*
 * Rebuilds the cache sellable-quantity counters from stock rows in the database. refreshRedis
 * queries the rows that match the request in pages of 2000 and hands each page to operateRedis.
 * operateRedis sets each row's "STOCK_UNSALE_NUM_" + skuId key to the row's unsale number. This
 * overwrites whatever the counters held, including changes made through the stock operation
 * service.
 */
package com.zenronix.smcsdk.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smcsdk.api.SmcsdkRefreshRedisService;
import com.zenronix.smcsdk.api.bo.SmcsdkRefreshRedisReqBO;
import com.zenronix.smcsdk.api.bo.SmcsdkRefreshRedisRspBO;
import com.zenronix.smcsdk.constant.SmcsdkRespCodeConstant;
import com.zenronix.smcsdk.dao.UccOldSkuStockInfoMapper;
import com.zenronix.smcsdk.dao.po.UccSkuStockInfoPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 刷新redis数据服务
 */
@Service
public class SmcsdkRefreshRedisServiceImpl implements SmcsdkRefreshRedisService {

    private static final Logger log = LoggerFactory.getLogger(SmcsdkRefreshRedisServiceImpl.class);


    @Autowired
    private UccOldSkuStockInfoMapper uccOldSkuStockInfoMapper;


    @Autowired
    private CacheClient cacheClient;

    @Override
    public SmcsdkRefreshRedisRspBO refreshRedis(SmcsdkRefreshRedisReqBO smcsdkRefreshRedisReqBO) {
        SmcsdkRefreshRedisRspBO refreshRedisRspBO = new SmcsdkRefreshRedisRspBO();
        // The JSON round trip copies the request fields whose names match into the query object
        // used as the filter.
        UccSkuStockInfoPO qryPO =JSON.parseObject(JSON.toJSONString(smcsdkRefreshRedisReqBO), UccSkuStockInfoPO.class);
        Page<UccSkuStockInfoPO> page=new Page<>(1,2000);
        List<UccSkuStockInfoPO> smcsdkSkuStockInfoPOs = uccOldSkuStockInfoMapper.getListPage(qryPO,page);
        // The total page count is read from the page object after the first query, so the mapper
        // call must come first. If the query reports zero pages, nothing is written and success is
        // returned.
        if(page.getTotalPages()>=1){
            operateRedis(smcsdkSkuStockInfoPOs);
        }
        if(page.getTotalPages()>1){
            // Page 1 is already handled, so the loop starts at page 2. For example, with 3 total
            // pages, pages 2 and 3 are fetched here.
            for(int i=2;i<=page.getTotalPages();i++){
                Page<UccSkuStockInfoPO> page1=new Page<>(i,2000);
                List<UccSkuStockInfoPO> smcsdkSkuStockInfoPOs1 = uccOldSkuStockInfoMapper.getListPage(qryPO,page1);
                operateRedis(smcsdkSkuStockInfoPOs1);
            }
        }
        refreshRedisRspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_SUCCESS);
        refreshRedisRspBO.setRespDesc(SmcsdkRespCodeConstant.RESP_DESC_SUCCESS);
        return refreshRedisRspBO;
    }

    private void operateRedis(List<UccSkuStockInfoPO> smcsdkSkuStockInfoPOs) {
        for (UccSkuStockInfoPO po : smcsdkSkuStockInfoPOs) {
            // Rows with no unsale number are skipped, and their keys keep their current value.
            if (po.getUnsaleNum()!= null) {
                String redisKey = "STOCK_UNSALE_NUM_" + po.getSkuId();
                // Reads the current value by adding 0.0, then adds the difference so the key ends
                // at the row's number. For example, with 5 stored and a row value of 8, it adds 3
                // and the key becomes 8; with 10 stored and 4, it adds -6.
                Double currenNum = cacheClient.incrByFloat(redisKey, 0.0);
                Double currenNum1 = cacheClient.incrByFloat(redisKey, po.getUnsaleNum().doubleValue() - currenNum);
                log.debug("reidsKey=" + redisKey + "刷新后数据为：" + currenNum1);
            }
        }
    }
}
