package com.ohaotian.plugin.mq.proxy;

import java.util.Arrays;
import java.util.UUID;

import org.springframework.beans.factory.ListableBeanFactory;

/**
 * Stand-in for the ohaotian plugin's message queue: a sent message gets a fresh id and is handed,
 * in this process, to every consumer bean whose subject equals the message's and whose tags hold its tag.
 */
public class InProcessProxyMessageProducer implements ProxyMessageProducer {

    private final ListableBeanFactory beanFactory;

    public InProcessProxyMessageProducer(ListableBeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    @Override
    public ProxySendResult send(ProxyMessage message) {
        message.setMessageId(UUID.randomUUID().toString());
        for (ProxyMessageConsumer consumer : beanFactory.getBeansOfType(ProxyMessageConsumer.class).values()) {
            if (consumer instanceof DefaultProxyMessageConfig) {
                DefaultProxyMessageConfig config = (DefaultProxyMessageConfig) consumer;
                if (message.getSubject().equals(config.getSubject())
                        && config.getTags() != null && Arrays.asList(config.getTags()).contains(message.getTag())) {
                    consumer.onMessage(message);
                }
            }
        }
        return new ProxySendResult(message.getMessageId());
    }
}
