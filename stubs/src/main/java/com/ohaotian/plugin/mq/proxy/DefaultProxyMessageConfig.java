package com.ohaotian.plugin.mq.proxy;

/**
 * Stand-in for the ohaotian plugin's consumer subscription: its id, subject and tags.
 */
public class DefaultProxyMessageConfig {

    private String id;
    private String subject;
    private String[] tags;

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }
}
