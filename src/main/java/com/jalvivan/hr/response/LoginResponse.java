/*
 * Login response; callers should check isSuccess before reading result.
 */
package com.jalvivan.hr.response;

import com.jalvivan.hr.base.BaseResponse;

/**
 * 登录返回：result 为 token
 */
public class LoginResponse extends BaseResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
