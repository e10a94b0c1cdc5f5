package com.ohaotian.plugin.mq.proxy;

/**
 * Stand-in for the ohaotian plugin's message producer.
 */
public interface ProxyMessageProducer {

    ProxySendResult send(ProxyMessage message);
}
