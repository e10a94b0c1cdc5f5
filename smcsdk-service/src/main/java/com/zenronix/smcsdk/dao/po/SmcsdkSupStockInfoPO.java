/*
 * A serializable holder for the stock of one SKU from one supplier in one stockhouse: total,
 * unsold, locked and sold as exact BigDecimal amounts, with create and update stamps; Lombok's
 * @Data writes the accessors.
 */
package com.zenronix.smcsdk.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class SmcsdkSupStockInfoPO implements Serializable {
    private Long supStockId;
    private Long shareId1;
    private String shareId2;
    private String stockhouseId;
    private Long skuId;
    private String supplierId;
    private BigDecimal totalNum;
    private BigDecimal unsaleNum;
    private BigDecimal lockNum;
    private BigDecimal saledNum;
    private Date createTime;
    private String createNo;
    private Date updateTime;
    private String updateNo;
}
