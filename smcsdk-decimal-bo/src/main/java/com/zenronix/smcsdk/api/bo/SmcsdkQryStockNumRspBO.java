/*
 * Response holding a map from SKU id to BigDecimal stock count, alongside whatever SmcsdkRspBaseBO
 * carries.
 */
package com.zenronix.smcsdk.api.bo;

import java.math.BigDecimal;
import java.util.Map;

import lombok.Data;

@Data
public class SmcsdkQryStockNumRspBO extends SmcsdkRspBaseBO {
    private static final long serialVersionUID = -890732657019124307L;
    /**
     * 商品ID->库存 Map
     */
    private Map<Long, BigDecimal> skuStockNumMap;
}
