/*
 * Response for a stock change; it adds nothing to the inherited code and description.
 */
package com.zenronix.smcsdk.api.bo;

public class SmcsdkOperateStockNumRspBO extends SmcsdkRspBaseBO{

    private static final long serialVersionUID = 454916631189148882L;

    
}
