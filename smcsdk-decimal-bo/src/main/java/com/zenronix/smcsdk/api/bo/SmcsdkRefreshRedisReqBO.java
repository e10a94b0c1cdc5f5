/*
 * Request for a Redis refresh, narrowed by four separate id lists: two kinds of share id, stock
 * houses and SKUs.
 */
package com.zenronix.smcsdk.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * shareId1s holds Long ids while shareId2s holds String ids, and all four lists start out null.
 */
@Data
public class SmcsdkRefreshRedisReqBO implements Serializable {

    private static final long serialVersionUID = 1063542599954840327L;

    /**
     * 部类id1
     */
    private List<Long> shareId1s;

    /**
     * 部类id2
     */
    private List<String> shareId2s;

    /**
     * 库房id
     */
    private List<String> stockhouseIds;

    /**
     * 商品ID
     */
    private List<Long> skuIds;
}
