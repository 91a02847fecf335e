package com.jalvivan.hr.base;

/**
 * 所有 MVP 视图的公共接口
 */
public interface BaseMvpCallback {
}
