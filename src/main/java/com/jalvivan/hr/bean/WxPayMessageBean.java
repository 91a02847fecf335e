package com.jalvivan.hr.bean;

/**
 * 支付结果事件（EventBus）
 */
public class WxPayMessageBean {
}
