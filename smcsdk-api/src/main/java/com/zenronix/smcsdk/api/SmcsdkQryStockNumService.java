/*
 * Declares one stock lookup call: a warehouse id and SKU ids go in, and a map from SKU id to count
 * comes out.
 */
package com.zenronix.smcsdk.api;

import com.zenronix.smcsdk.api.bo.SmcsdkQryStockNumReqBO;
import com.zenronix.smcsdk.api.bo.SmcsdkQryStockNumRspBO;

/**
 * 物流云接口，库存查询
 */
public interface SmcsdkQryStockNumService {

    public SmcsdkQryStockNumRspBO qryStockNum(SmcsdkQryStockNumReqBO reqBO);
}
