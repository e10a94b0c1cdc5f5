/*
 * One stock line of a change request: warehouse, SKU and supplier ids, a signed quantity, and a
 * flag for checking stock first.
 */
package com.zenronix.smcsdk.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcsdkStockNumInfoBO implements Serializable {
    private static final long serialVersionUID = -3576923812594222457L;
    private String stockhouseId;
    /**
     * skuId is a String here, while the query request and response key SKUs by Long.
     */
    private String skuId;
    private String supplierId;
    /**
     * 操作库存的数量// 负数表示“退库、取消占库、释放库存” ，正数表示“订货、占库、解锁”
     */
    private Long operateNum;
    /**
     * 执行前是否校验库存不足不能占库，默认为false
     */
    private Boolean checkStockNum = false;
}
