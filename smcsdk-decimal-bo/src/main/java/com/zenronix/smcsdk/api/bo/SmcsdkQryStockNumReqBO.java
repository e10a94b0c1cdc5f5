/*
 * Request for stock counts: a stock house id, preset to "1", plus the list of SKU ids to look up.
 */
package com.zenronix.smcsdk.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SmcsdkQryStockNumReqBO implements Serializable {

    private static final long serialVersionUID = 8668015933444629101L;
    /**
     * 库房ID,默认1
     */
    private String stockhouseId = "1";

    /**
     * 商品id list
     */
    private List<Long> skuIds;
}
