/*
 * Spring configuration that builds one named consumer bean for stock-count updates and fills its
 * id, subject and tags from three external properties.
 */
package com.zenronix.smcsdk.config;

import com.zenronix.smcsdk.consumer.SmcsdkUpdateStockNumConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 更新库存资源计数器 配置
 */
@Configuration
public class SmcsdkUpdateStockNumComsumerConfig {

    /**
     * None of the three placeholders has a default value, so each must be defined in the
     * environment.
     */
    @Value("${SMCSDK_UPDATE_STOCK_NUM_GID}")
    private String updateStockNumGid;

    @Value("${SMCSDK_UPDATE_STOCK_NUM_TOPIC}")
    private String updateStockNumTopic;

    @Value("${SMCSDK_UPDATE_STOCK_NUM_TAG}")
    private String updateStockNumTag;

    /**
     * 消费者标识配置
     */

    @Bean(value = "smcsdkUpdateStockNumConsumer")
    public SmcsdkUpdateStockNumConsumer smcsdkUpdateStockNumConsumer(){
        SmcsdkUpdateStockNumConsumer smcsdkUpdateStockNumConsumer = new SmcsdkUpdateStockNumConsumer();
        // The group id property becomes the consumer's id, and the topic becomes its subject.
        smcsdkUpdateStockNumConsumer.setId(updateStockNumGid);
        smcsdkUpdateStockNumConsumer.setSubject(updateStockNumTopic);
        // setTags takes an array, but only the single configured tag is passed, wrapped in a
        // one-element array.
        smcsdkUpdateStockNumConsumer.setTags(new String[]{updateStockNumTag});
        return smcsdkUpdateStockNumConsumer;
    }

}
