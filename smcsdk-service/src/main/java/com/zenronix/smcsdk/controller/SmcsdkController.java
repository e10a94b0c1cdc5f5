/*
 * Exposes a single POST endpoint at /smcsdk/refreshRedis that binds the JSON request body to a
 * SmcsdkRefreshRedisReqBO and hands it to the injected refresh service.
 */
package com.zenronix.smcsdk.controller;

import com.zenronix.smcsdk.api.SmcsdkRefreshRedisService;
import com.zenronix.smcsdk.api.bo.SmcsdkRefreshRedisReqBO;
import com.zenronix.smcsdk.api.bo.SmcsdkRefreshRedisRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/smcsdk")
public class SmcsdkController {

    private static final Logger log = LoggerFactory.getLogger(SmcsdkController.class);

    @Autowired
    private SmcsdkRefreshRedisService smcsdkRefreshRedisService;

    @PostMapping("/refreshRedis")
    public SmcsdkRefreshRedisRspBO refreshRedis(@RequestBody SmcsdkRefreshRedisReqBO smcsdkRefreshRedisReqBO) {
        // The service's response object is returned unchanged as the response body; this method
        // adds no validation, logging or exception handling of its own.
        return smcsdkRefreshRedisService.refreshRedis(smcsdkRefreshRedisReqBO);
    }

}
