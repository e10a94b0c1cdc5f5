/*
 * Carries one stock-quantity operation: its type, the business document it belongs to, an
 * operation serial number, an optional link to a historical document, and the per-sku quantity
 * lines. Lombok's @Data generates the accessors, equals, hashCode and toString. checkOldObject
 * starts as false, so the historical link is not checked unless a caller sets it to true.
 */
package com.zenronix.smcsdk.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcsdkOperateStockNumReqBO implements Serializable{

    private static final long serialVersionUID = -3324595779248924649L;
    private Long shareId1;
    private String shareId2;
    /**
     * 操作类型
     */
    private String operateType;
    /**
     * 业务关联单号
     */
    private String objectId;
    /**
     * 业务关联单号-类型
     */
    private String objectType;
    /**
     * 操作流水号
     */
    private String operateNo;
    /**
     * 是否校验 oldObjectId不存在的数据,默认false:不校验
     */
    private Boolean checkOldObject = false;
    /**
     * 关联的历史id
     */
    private String oldObjectId;
    /**
     * 关联的历史id-类型
     */
    private String oldObjectType;

    /**
     * Each entry names one stockhouse, sku and supplier together with the quantity for this
     * operation.
     */
    private List<SmcsdkStockNumInfoBO> smcsdkStockNumInfoBOs;
    /**
     * 唯一key
     */
    private Long uniKey;

}
