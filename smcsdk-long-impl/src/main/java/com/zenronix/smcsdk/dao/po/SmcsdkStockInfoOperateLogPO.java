/*
 * A serializable holder for one stock operation: its type, a whole Long quantity, operator number,
 * the object and object type it came from, and the stockhouse, SKU and supplier it touched;
 * Lombok's @Data writes the accessors.
 */
package com.zenronix.smcsdk.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SmcsdkStockInfoOperateLogPO implements Serializable {
    private Long operateLogId;
    private Long shareId1;
    private String shareId2;
    private String stockhouseId;
    private String skuId;
    private String supplierId;
    private String operateType;
    private Long operateNum;
    private String operateNo;
    private String objectId;
    private String objectType;
    private Date operateTime;
}
