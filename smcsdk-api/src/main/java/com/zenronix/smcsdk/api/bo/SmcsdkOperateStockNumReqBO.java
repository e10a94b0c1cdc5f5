/*
 * Request body for changing stock. It carries the transfer order numbers, the operation type, the
 * triggering document and its type, and a list of stock lines that may span several warehouses and
 * SKUs.
 */
package com.zenronix.smcsdk.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcsdkOperateStockNumReqBO implements Serializable {
    private static final long serialVersionUID = -3324595779248924649L;
    /**
     * 一级调拨单号
     */
    private Long shareId1;
    /**
     * 二级调拨单号
     */
    private String shareId2;
    /**
     * 库存操作方式
     */
    private String operateType;
    /**
     * 触发单号
     */
    private String objectId;
    /**
     * 触发单号类型
     */
    private String objectType;
    private String operateNo;
    /**
     * 执行前是否对触发单号校验，默认为false
     */
    private Boolean checkOldObject = false;
    /**
     * 历史根触发单号
     */
    private String oldObjectId;
    /**
     * 历史触发单号类型
     */
    private String oldObjectType;
    /**
     * 库存的基本信息数据（可以多个库房和多个 SKU）
     */
    private List<SmcsdkStockNumInfoBO> smcsdkStockNumInfoBOs;
    /**
     * 唯一key
     */
    private Long uniKey;

}
