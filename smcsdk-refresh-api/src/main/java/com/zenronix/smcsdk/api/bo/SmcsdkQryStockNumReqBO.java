/*
 * Asks for the available stock of the listed sku ids in one stockhouse, which is "1" unless a
 * caller sets another.
 */
package com.zenronix.smcsdk.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcsdkQryStockNumReqBO implements Serializable {

    private static final long serialVersionUID = 8668015933444629101L;
    /**
     * 仓库ID
     */
    private String stockhouseId = "1";

    private List<Long> skuIds;

}
