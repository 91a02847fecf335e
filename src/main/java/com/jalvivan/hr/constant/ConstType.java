/*
 * Content-type constant marking a page that shows a web URL.
 */
package com.jalvivan.hr.constant;

/**
 * 页面内容类型
 */
public class ConstType {
    public static final String web_url = "web_url";
}
