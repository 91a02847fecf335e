/*
 * Key names shared by the code that puts and the code that reads Intent extras, so both sides use
 * the same strings.
 */
package com.jalvivan.hr.constant;

/**
 * Intent 参数名
 */
public class ConstIntent {
    public static final String resContent = "resContent";
    public static final String id = "id";
    public static final String start = "start";
    public static final String res_list = "res_list";
}
