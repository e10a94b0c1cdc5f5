/*
 * Shared constants: a scale factor for cached counter quantities, and string codes for stock
 * operation types, order object types and message status.
 */
package com.zenronix.smcsdk.constant;

import java.math.BigDecimal;

/**
 * Scaling by MULTIPLIER_FACTOR turns a quantity with six decimals into a whole number, so 1.5
 * becomes 1500000.
 */
public class SmcsdkConstant {
    /** 缓存计数器中数量的放大倍数（保留6位小数） */
    public static final BigDecimal MULTIPLIER_FACTOR = new BigDecimal(1000000);

    public final static class operateType
    {
        /** 采购入库 */
        public static final String PURCHASE_IN_STOCK = "10";
        /** 销售退货入库 */
        public static final String SALE_RETURN_IN_STOCK = "11";
        /** 销售锁库 */
        public static final String SALE_LOCK_STOCK = "20";
        /** 销售减锁占用 */
        public static final String SALE_UN_LOCK_STOCK = "30";
        /** 销售出库 */
        public static final String SALE_OUT_STOCK = "40";
    }
    /**
     * Codes repeat across groups ("10" is in all three), so a code only has meaning together with
     * its group.
     */
    public final static class objectType
    {
        /** 销售订单 */
        public static final String SALE_ORDER = "10";
        /** 采购订单 */
        public static final String PURCHASE_ORDER = "20";
    }
    public final static class msgStatus
    {
        /** 成功 */
        public static final String success = "10";
        /** 失败 */
        public static final String fail = "20";
    }
}
