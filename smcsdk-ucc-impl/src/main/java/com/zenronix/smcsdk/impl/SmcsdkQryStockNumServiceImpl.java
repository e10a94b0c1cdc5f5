/*
 * Reads the sellable quantity for a list of SKUs from the same "STOCK_UNSALE_NUM_" + skuId cache
 * keys that the stock operation service maintains. stockhouseId is required but does not take part
 * in the key, so each result is per SKU, not per warehouse.
 */
package com.zenronix.smcsdk.impl;

import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.smcsdk.api.SmcsdkQryStockNumService;
import com.zenronix.smcsdk.api.bo.SmcsdkQryStockNumReqBO;
import com.zenronix.smcsdk.api.bo.SmcsdkQryStockNumRspBO;
import com.zenronix.smcsdk.constant.SmcsdkRespCodeConstant;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcsdkQryStockNumServiceImpl implements SmcsdkQryStockNumService {

    @Autowired
    private CacheClient cacheClient;

    @Override
    public SmcsdkQryStockNumRspBO qryStockNum(SmcsdkQryStockNumReqBO smcsdkQryStockNumReqBO) {
        SmcsdkQryStockNumRspBO rspBO = new SmcsdkQryStockNumRspBO();
        if (StringUtils.isEmpty(smcsdkQryStockNumReqBO.getStockhouseId())) {
            rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_PARAM_EMPTY_ERROR);
            rspBO.setRespDesc("入参【stockhouseId】为空！");
            return rspBO;
        }
        // A null or empty skuIds list still returns success, with an empty map.
        Map<Long, BigDecimal> skuStockNumMap = new HashMap<>();
        List<Long> skuIds = smcsdkQryStockNumReqBO.getSkuIds();
        if (!CollectionUtils.isEmpty(skuIds)) {
            for (Long skuId : skuIds) {
                String redisKey = "STOCK_UNSALE_NUM_" + skuId;
                // Adding 0.0 returns the counter without changing it. A null result is stored as a
                // null map entry, and a repeated skuId overwrites its own single entry.
                Double v = cacheClient.incrByFloat(redisKey, 0.0);
                skuStockNumMap.put(skuId, v == null ? null : BigDecimal.valueOf(v));
            }
        }
        rspBO.setSkuStockNumMap(skuStockNumMap);
        rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(SmcsdkRespCodeConstant.RESP_DESC_SUCCESS);
        return rspBO;
    }
}
