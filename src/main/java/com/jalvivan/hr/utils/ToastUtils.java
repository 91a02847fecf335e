/*
 * Shows a text toast for the given context, long or short; each call creates and shows a new
 * toast.
 */
package com.jalvivan.hr.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void longShowStr(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
    }

    public static void shortShowStr(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
}
