/*
 * Defines the bean named smcsdkUpdateStockNumProducer as an InProcessProxyMessageProducer, handing
 * it the bean factory so each send can find the matching consumer beans and call them in the
 * sending thread.
 */
package com.zenronix.smcsdk.config;

import com.ohaotian.plugin.mq.proxy.InProcessProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;

import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 更新库存资源计数器 消息生产者配置
 */
@Configuration
public class SmcsdkUpdateStockNumProducerConfig {

    @Bean(value = "smcsdkUpdateStockNumProducer")
    public ProxyMessageProducer smcsdkUpdateStockNumProducer(ListableBeanFactory beanFactory) {
        return new InProcessProxyMessageProducer(beanFactory);
    }
}
