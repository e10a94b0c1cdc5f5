/*
 * Query response that adds a map from SKU id to stock count to the shared code and description.
 */
package com.zenronix.smcsdk.api.bo;

import lombok.Data;

import java.util.Map;

@Data
public class SmcsdkQryStockNumRspBO extends SmcsdkRspBaseBO{
    private static final long serialVersionUID = -890732657019124307L;
    /** skuId=>库存数量 */
    private Map<Long,Long> skuStockNumMap;

}
