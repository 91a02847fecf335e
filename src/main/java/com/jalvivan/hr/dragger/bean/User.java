/*
 * Login request body that wraps the UserInfo parameters under param.
 */
package com.jalvivan.hr.dragger.bean;

/**
 * 登录请求
 */
public class User {
    private UserInfo param;

    public void setParam(UserInfo param) {
        this.param = param;
    }
}
