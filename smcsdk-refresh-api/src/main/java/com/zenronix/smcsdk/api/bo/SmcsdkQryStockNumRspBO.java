/*
 * Returns available stock per sku, keyed by sku id, together with the respCode and respDesc it
 * inherits.
 */
package com.zenronix.smcsdk.api.bo;

import lombok.Data;

import java.util.Map;

@Data
public class SmcsdkQryStockNumRspBO extends SmcsdkRspBaseBO {


    private static final long serialVersionUID = -890732657019124307L;
    /**
     * 可用库存map key:skuId  value：可用库存数量
     */
    private Map<Long, Long> skuStockNumMap;

}
