/*
 * A serializable holder for one SKU's stock in one stockhouse: total, unsold, locked, sold and
 * cancelled amounts as BigDecimal, so fractions such as 1.5 stay exact, plus create and update
 * stamps; Lombok's @Data writes the accessors.
 */
package com.zenronix.smcsdk.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class SmcsdkSkuStockInfoPO implements Serializable {
    private Long skuStockId;
    private Long shareId1;
    private String shareId2;
    private String stockhouseId;
    private Long skuId;
    private BigDecimal totalNum;
    private BigDecimal unsaleNum;
    private BigDecimal lockNum;
    private BigDecimal saledNum;
    private BigDecimal cancelStock;
    private Date createTime;
    private String createNo;
    private Date updateTime;
    private String updateNo;
}
