/*
 * Common envelope of API responses. code starts at -1, so a body without a code field reads as a
 * failure.
 */
package com.jalvivan.hr.base;

/**
 * 接口返回的公共部分：code 为 0 表示成功
 */
public class BaseResponse {
    private int code = -1;
    private String msg;

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }
}
