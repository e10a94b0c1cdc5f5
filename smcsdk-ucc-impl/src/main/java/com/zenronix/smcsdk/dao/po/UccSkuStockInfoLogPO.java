/*
 * Holds one stock change log row: the amount and type of change, who made it with their
 * organization and company, and when.
 */
package com.zenronix.smcsdk.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 商品库存日志实体
 */
@Data
public class UccSkuStockInfoLogPO implements Serializable {
    /**
     * Fixes the serialization version, so serialized copies stay readable after compatible edits
     * to the class.
     */
    private static final long serialVersionUID = -3621073975280215528L;

    /**
     * Ids are boxed Longs so they can stay null, and the mappers skip null fields when matching.
     */
    private Long skuStockLogId;

    private Long skuStockId;

    /**
     * 变化的数量
     */
    private BigDecimal changeNum;

    /**
     * 库存变化类型
     */
    private Integer changeType;

    /**
     * 操作人Id
     */
    private Long createUserId;

    /**
     * 操作人名字
     */
    private String createUserName;

    /**
     * 操作人组织id
     */
    private Long createOrgId;

    /**
     * 操作人组织名
     */
    private String createOrgName;

    /**
     * 操作人公司ID
     */
    private Long createCompanyId;

    /**
     * 操作人公司名
     */
    private String createCompanyName;

    /**
     * 操作日期
     */
    private Date createTime;

    /**
     * 排序字段
     */
    private String orderBy;
}
