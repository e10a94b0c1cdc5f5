/*
 * One stock operation on a SKU: stock house, supplier, BigDecimal quantity and a stock-check flag.
 */
package com.zenronix.smcsdk.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * New instances start with stockhouseId "1" and checkStockNum false, though the Lombok setters can
 * still set either to null.
 */
@Data
public class SmcsdkStockNumInfoBO implements Serializable {

    private static final long serialVersionUID = -3576923812594222457L;
    /**
     * 库房ID,默认1
     */
    private String stockhouseId = "1";

    /**
     * 商品id
     */
    private Long skuId;

    /**
     * 供应商id
     */
    private String supplierId;

    /**
     * 操作数量
     */
    private BigDecimal operateNum;

    /**
     * 是否需要验证库存，默认false
     */
    private Boolean checkStockNum=false;
}
