/*
 * Holds constant values shared across the app.
 */
package com.jalvivan.hr.utils;

public class Constants {
    //消息流广告位 ID
    public static final String CSJ_CODE_ID_Message_Stream = "945000001";
}
