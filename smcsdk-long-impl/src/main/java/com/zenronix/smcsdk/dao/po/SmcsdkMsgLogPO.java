/*
 * A serializable holder for one message-log row: the stockhouse, SKU and supplier a message
 * concerns, its topic, tag, message id, content, status and operate time; Lombok's @Data writes
 * the accessors, equals, hashCode and toString.
 */
package com.zenronix.smcsdk.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SmcsdkMsgLogPO implements Serializable {
    private Long msgLogId;
    private Long shareId1;
    private String shareId2;
    private String stockhouseId;
    private String skuId;
    private String supplierId;
    private String objectId;
    private String objectType;
    private String topic;
    private String tag;
    private String messageId;
    private String unikey;
    private String msgContent;
    private String msgStatus;
    private String failReson;
    private Date operateTime;
}
