/*
 * Result of a Redis refresh, with no fields beyond the inherited respCode and respDesc.
 */
package com.zenronix.smcsdk.api.bo;

public class SmcsdkRefreshRedisRspBO extends SmcsdkRspBaseBO {


    private static final long serialVersionUID = -3881927720497367672L;
}
