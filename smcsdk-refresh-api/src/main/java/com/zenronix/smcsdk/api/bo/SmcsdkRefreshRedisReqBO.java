/*
 * Chooses which stock entries to refresh in Redis through lists of share ids, stockhouse ids and
 * sku ids. Sku ids are strings here, unlike the Long ids of the stock query request.
 */
package com.zenronix.smcsdk.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcsdkRefreshRedisReqBO implements Serializable {

    private static final long serialVersionUID = 1063542599954840327L;
    private List<Long> shareId1s;
    private List<String> shareId2s;
    /**
     * 仓库id
     */
    private List<String> stockhouseIds;
    /**
     * sku id list
     */
    private List<String> skuIds;

}
