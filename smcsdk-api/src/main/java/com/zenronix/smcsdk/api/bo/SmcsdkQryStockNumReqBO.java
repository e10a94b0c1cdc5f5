/*
 * Query request that pairs one warehouse id with the list of SKU ids to look up; Lombok @Data
 * supplies the accessors and equality.
 */
package com.zenronix.smcsdk.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 库存查询请求
 */
@Data
public class SmcsdkQryStockNumReqBO implements Serializable {
    private static final long serialVersionUID = 8668015933444629101L;
    /** 库房Id */
    private String stockhouseId;
    /** SKU Id */
    private List<Long> skuIds;
}
