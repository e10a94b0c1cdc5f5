/*
 * Defines the service contract for refreshing cached stock data in Redis, scoped by the id lists
 * in the request.
 */
package com.zenronix.smcsdk.api;

import com.zenronix.smcsdk.api.bo.SmcsdkRefreshRedisReqBO;
import com.zenronix.smcsdk.api.bo.SmcsdkRefreshRedisRspBO;

public interface SmcsdkRefreshRedisService {
    /**
     * 刷新库存信息缓存到redis
     */
    SmcsdkRefreshRedisRspBO refreshRedis(SmcsdkRefreshRedisReqBO reqBO);
}
