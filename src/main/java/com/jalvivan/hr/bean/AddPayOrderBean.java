/*
 * Request body for creating a membership order; it carries only the chosen level id.
 */
package com.jalvivan.hr.bean;

/**
 * 创建会员订单
 */
public class AddPayOrderBean {
    private String levelId;

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }
}
