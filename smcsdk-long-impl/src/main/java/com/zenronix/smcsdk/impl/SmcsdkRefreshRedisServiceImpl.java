/*
 * Rebuilds the sellable-quantity counters from database rows. refreshRedis reads the rows that the
 * mapper selects for the request in pages of 2000 and passes each page to operateRedis. For every
 * row with a non-null unsaleNum, operateRedis sets the counter
 * "STOCK_SALE_NUM_<stockhouseId>_<skuId>" to that value. Counters with no matching row are left
 * alone.
 */
package com.zenronix.smcsdk.impl;

import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smcsdk.api.SmcsdkRefreshRedisService;
import com.zenronix.smcsdk.api.bo.SmcsdkRefreshRedisReqBO;
import com.zenronix.smcsdk.api.bo.SmcsdkRefreshRedisRspBO;
import com.zenronix.smcsdk.constant.SmcsdkRespCodeConstant;
import com.zenronix.smcsdk.dao.SmcsdkSkuStockInfoMapper;
import com.zenronix.smcsdk.dao.po.SmcsdkSkuStockInfoPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcsdkRefreshRedisServiceImpl implements SmcsdkRefreshRedisService {
    private static final Logger log = LoggerFactory.getLogger(SmcsdkRefreshRedisServiceImpl.class);
    @Autowired
    private SmcsdkSkuStockInfoMapper smcsdkSkuStockInfoMapper;
    @Autowired
    private CacheClient cacheClient;

    @Override
    public SmcsdkRefreshRedisRspBO refreshRedis(SmcsdkRefreshRedisReqBO smcsdkRefreshRedisReqBO) {
        SmcsdkRefreshRedisRspBO refreshRedisRspBO = new SmcsdkRefreshRedisRspBO();
        // The total page count is read from this page object after the first query, and the loop
        // below uses that count.
        Page<SmcsdkSkuStockInfoPO> page = new Page<SmcsdkSkuStockInfoPO>(1, 2000);
        List<SmcsdkSkuStockInfoPO> smcsdkSkuStockInfoPOs = smcsdkSkuStockInfoMapper.getListByPage(smcsdkRefreshRedisReqBO, page);
        // When the query reports zero pages, nothing is written and the result is still success.
        if (page.getTotalPages() >= 1) {
            operateRedis(smcsdkSkuStockInfoPOs);
        }
        if (page.getTotalPages() > 1) {
            // Pages 2 through the last one are fetched one at a time, each with a new Page object
            // of the same size.
            for (int i = 2; i <= page.getTotalPages(); i++) {
                Page<SmcsdkSkuStockInfoPO> page1 = new Page<SmcsdkSkuStockInfoPO>(i, 2000);
                List<SmcsdkSkuStockInfoPO> smcsdkSkuStockInfoPOs1 = smcsdkSkuStockInfoMapper.getListByPage(smcsdkRefreshRedisReqBO, page1);
                operateRedis(smcsdkSkuStockInfoPOs1);
            }
        }
        refreshRedisRspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_SUCCESS);
        refreshRedisRspBO.setRespDesc(SmcsdkRespCodeConstant.RESP_DESC_SUCCESS);
        return refreshRedisRspBO;
    }

    /**
     * @description 重刷redis
     */
    private void operateRedis(List<SmcsdkSkuStockInfoPO> smcsdkSkuStockInfoPOs) {
        for (SmcsdkSkuStockInfoPO po : smcsdkSkuStockInfoPOs) {
            // Rows with a null unsaleNum are skipped, so their counters keep their current value.
            if (po.getUnsaleNum() != null) {
                String redisKey = "STOCK_SALE_NUM_" + po.getStockhouseId() + "_" + po.getSkuId();
                // The counter is set by reading it with a zero increment and then adding the
                // difference. For example, a counter at 7 and an unsaleNum of 10 gives an
                // increment of 3, which leaves 10.
                Long currenNum = cacheClient.incrBy(redisKey, 0L);
                Long currenNum1 = cacheClient.incrBy(redisKey, (po.getUnsaleNum() - currenNum));
                log.debug("reidsKey=" + redisKey + "刷新后数据为：" + currenNum1);
            }
        }
    }

}
