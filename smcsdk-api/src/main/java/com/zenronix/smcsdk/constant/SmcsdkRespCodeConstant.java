/*
 * Pairs success and failure response codes with their descriptions, and adds two specific error
 * codes.
 */
package com.zenronix.smcsdk.constant;

public class SmcsdkRespCodeConstant {
    public static final String RESP_CODE_SUCCESS = "0000";// 成功
    public static final String RESP_DESC_SUCCESS = "成功";
    public static final String RESP_CODE_ERROR = "8888";// 失败
    public static final String RESP_DESC_ERROR = "失败";

    /**
     * Unlike the general codes, these two have no matching description constant.
     */
    public static final String RESP_CODE_PARAM_EMPTY_ERROR = "0001";// 0001：参数不能为空
    public static final String RESP_CODE_STOCK_NOT_HAVE_ERROR = "0002";// 0002：商品没有库存仓库

}
