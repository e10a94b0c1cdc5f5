package com.ohaotian.plugin.mq.proxy;

import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;

/**
 * Stand-in for the ohaotian plugin's message consumer.
 */
public interface ProxyMessageConsumer {

    ProxyConsumerStatus onMessage(ProxyMessage message);
}
