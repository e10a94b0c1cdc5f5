package com.ohaotian.plugin;

import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.db.PageInterceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Stand-in for the ohaotian plugin's starter: makes the in-memory cache client and the page interceptor beans.
 */
@Configuration
public class PluginAutoConfiguration {

    @Bean
    public CacheClient cacheClient() {
        return new CacheClient();
    }

    @Bean
    public PageInterceptor pageInterceptor() {
        return new PageInterceptor();
    }
}
