package com.ohaotian.plugin.mq.proxy.status;

/**
 * Stand-in for the ohaotian plugin's consume status.
 */
public enum ProxyConsumerStatus {
    CONSUME_SUCCESS
}
