package com.zenronix.smcsdk.dao.po;

import java.io.Serializable;

/**
 * 日志表，当前只作为其 mapper 的类型
 */
public class SmcsdkSkuStockInfoLogPO implements Serializable {
}
