/*
 * Holds one SKU stock record as a serializable bean. It carries the quantity figures as
 * BigDecimal, creator and updater audit data, and the deletion flag. Alongside the single skuId it
 * also holds a list of SKU ids and an order-by string.
 */
package com.zenronix.smcsdk.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, and equals/hashCode over every field, including
 * skuIds and orderBy. Two objects with the same stock figures but different orderBy values are
 * therefore not equal.
 */
@Data
public class UccSkuStockInfoPO implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized instances still be read after the class is
     * recompiled, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 7562893479491954829L;
    /**
     * ID
     */
    private Long skuStockId;
    /**
     * skuID
     */
    private Long skuId;
    /**
     * skuID列表
     */
    private List<Long> skuIds;
    /**
     * 原始库存
     */
    private BigDecimal originNum;
    /**
     * 总库存
     */
    private BigDecimal totalNum;
    /**
     * 未售库存
     */
    private BigDecimal unsaleNum;
    /**
     * 作废库存
     */
    private BigDecimal cancelNum;
    /**
     * 已售库存
     */
    private BigDecimal saledNum;
    /**
     * 是否删除
     */
    private Integer isDelete;
    /**
     * 创建人用户ID
     */
    private Long createUserId;
    /**
     * 创建人用户名称
     */
    private String createUserName;
    /**
     * 创建人组织ID
     */
    private Long createOrgId;
    /**
     * 创建人组织名称
     */
    private String createOrgName;
    /**
     * 创建人公司ID
     */
    private Long createCompanyId;
    /**
     * 创建人公司名称
     */
    private String createCompanyName;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新人用户ID
     */
    private Long updateUserId;
    /**
     * 更新人用户名
     */
    private String updateUserName;
    /**
     * 更新人组织ID
     */
    private Long updateOrgId;
    /**
     * 更新人组织名
     */
    private String updateOrgName;
    /**
     * 更新人公司ID
     */
    private Long updateCompanyId;
    /**
     * 更新人公司名
     */
    private String updateCompanyName;
    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 排序
     */
    private String orderBy;
}
