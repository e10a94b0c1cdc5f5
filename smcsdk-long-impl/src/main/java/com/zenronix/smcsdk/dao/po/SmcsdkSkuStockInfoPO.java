/*
 * A serializable holder for one SKU's stock in one stockhouse: total, unsold, locked, sold and
 * cancelled counts as boxed Long values (null until set, not 0), plus create and update stamps;
 * Lombok's @Data writes the accessors.
 */
package com.zenronix.smcsdk.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SmcsdkSkuStockInfoPO implements Serializable {
    private Long skuStockId;
    private Long shareId1;
    private String shareId2;
    private String stockhouseId;
    private String skuId;
    private Long totalNum;
    private Long unsaleNum;
    private Long lockNum;
    private Long saledNum;
    private Long cancelNum;
    private Date createTime;
    private String createNo;
    private Date updateTime;
    private String updateNo;
}
