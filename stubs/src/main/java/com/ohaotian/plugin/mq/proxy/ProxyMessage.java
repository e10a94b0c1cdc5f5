package com.ohaotian.plugin.mq.proxy;

/**
 * Stand-in for the ohaotian plugin's message.
 */
public class ProxyMessage {

    private final String subject;
    private final String tag;
    private final String content;
    private String messageId;

    public ProxyMessage(String subject, String tag, String content) {
        this.subject = subject;
        this.tag = tag;
        this.content = content;
    }

    public String getSubject() {
        return subject;
    }

    public String getTag() {
        return tag;
    }

    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
