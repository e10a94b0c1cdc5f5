/*
 * Lombok-generated serializable holder of five stock quantities; the stock consumer fills it with
 * signed amounts per operation, leaving untouched fields null.
 */
package com.zenronix.smcsdk.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SmcsdkStockNumBO implements Serializable {
    private static final long serialVersionUID = -8409386243976342929L;

    private Long totalNum; //总库存
    private Long unsaleNum; //可销售库存
    private Long saledNum; //已售库存
    private Long lockNum; //锁定库存
    private Long cancelStock; //退货库存
}
