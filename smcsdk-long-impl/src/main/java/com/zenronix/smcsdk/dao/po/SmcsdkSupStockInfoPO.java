/*
 * A serializable holder for the stock of one SKU from one supplier in one stockhouse: total,
 * unsold, locked and sold as boxed Long counts, with create and update stamps; Lombok's @Data
 * writes the accessors.
 */
package com.zenronix.smcsdk.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SmcsdkSupStockInfoPO implements Serializable {
    private Long supStockId;
    private Long shareId1;
    private String shareId2;
    private String stockhouseId;
    private String skuId;
    private String supplierId;
    private Long totalNum;
    private Long unsaleNum;
    private Long lockNum;
    private Long saledNum;
    private Date createTime;
    private String createNo;
    private Date updateTime;
    private String updateNo;
}
