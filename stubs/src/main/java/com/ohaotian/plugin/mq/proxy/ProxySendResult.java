package com.ohaotian.plugin.mq.proxy;

/**
 * Stand-in for the ohaotian plugin's send result: the id given to the sent message.
 */
public class ProxySendResult {

    private final String messageId;

    public ProxySendResult(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }
}
