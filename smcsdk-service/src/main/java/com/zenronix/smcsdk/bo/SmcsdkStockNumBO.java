/*
 * Serializable carrier of stock quantities as BigDecimal counts: total, unsold, sold, locked, and
 * a reclaimable count for cancelled stock.
 */
package com.zenronix.smcsdk.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class SmcsdkStockNumBO implements Serializable {
    private static final long serialVersionUID = -8409386243976342929L;

    /**
     * 总库存
     */
    private BigDecimal totalNum;

    /**
     * 待售库存
     */
    private BigDecimal unsaleNum;
    /**
     * 已售库存
     */
    private BigDecimal saledNum;
    /**
     * 锁定库存
     */
    private BigDecimal lockNum;
    /**
     * 可回收库存(已作废）
     */
    private BigDecimal cancelStock;



}
