/*
 * Request body carrying the text of one feedback message.
 */
package com.jalvivan.hr.bean;

/**
 * 意见反馈
 */
public class FeedBackBean {
    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}
