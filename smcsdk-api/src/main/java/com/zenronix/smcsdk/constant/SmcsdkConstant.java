/*
 * Holds the string codes used in stock messages: what kind of stock change a message makes, what
 * kind of document it concerns, and whether it succeeded. Each group is a nested class of
 * constants.
 */
package com.zenronix.smcsdk.constant;

public class SmcsdkConstant {

    /**
     *  --消息操作类型
     *  10-采购入库
     * 	11-销退入库
     * 	20-销售锁定(订单状态为销售中锁定库存)
     * 	30-销售解锁(取消订单状态解锁库存)
     * 	40-销售出库(订单完成状态正式操作库存)
     */
    public static final class operateType {
        public static final String PURCHASE_IN_STOCK = "10";
        public static final String SALE_RETURN_IN_STOCK = "11";
        public static final String SALE_LOCK_STOCK = "20";
        public static final String SALE_UN_LOCK_STOCK = "30";
        public static final String SALE_OUT_STOCK = "40";
    }


    /**
     * --单据类型
     *  10-销售订单
     */
    public static final class objectType {
        /**
         * "10" also appears in operateType and msgStatus, so compare a code only against the group
         * for its own field.
         */
        public static final String SALE_ORDER = "10";
    }


    /**
     *  --状态
     *  10-成功
     * 	20-失败
     */
    public static final class msgStatus {
        public static final String success = "10";
        public static final String fail = "20";
    }


}
