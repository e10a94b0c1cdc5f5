/*
 * Declares one call that applies a stock-change request and returns a code-and-description
 * response.
 */
package com.zenronix.smcsdk.api;

import com.zenronix.smcsdk.api.bo.SmcsdkOperateStockNumReqBO;
import com.zenronix.smcsdk.api.bo.SmcsdkOperateStockNumRspBO;

/**
 * 物流云接口，修改库存
 */
public interface SmcsdkOperateStockNumService {

    public SmcsdkOperateStockNumRspBO operateStockNum(SmcsdkOperateStockNumReqBO reqBO);
}
