/*
 * Describes one stock line of an operation: the stockhouse, sku and supplier, and the quantity to
 * apply. The stockhouse is "1" and checkStockNum is false unless a caller sets them.
 */
package com.zenronix.smcsdk.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcsdkStockNumInfoBO implements Serializable {


    private static final long serialVersionUID = -3576923812594222457L;
    /**
     * 仓库ID
     */
    private String stockhouseId = "1";
    /**
     * 规格ID
     */
    private String skuId;
    /**
     * 供应商ID
     */
    private String supplierId;
    /**
     * 本次操作数量
     */
    private Long operateNum;

    /**
     * 是否校验库存数量
     */
    private Boolean checkStockNum = false;


}
