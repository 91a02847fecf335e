/*
 * Wraps one private SharedPreferences file chosen by name, and picks the typed put or get call
 * from the runtime type of the value or default that is passed in.
 */
package com.jalvivan.hr.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装：按默认值的类型存取
 */
public class MySharedPreferences {
    private final SharedPreferences mPreferences;

    public MySharedPreferences(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Boolean, Integer, Long and Float keep their type; anything else, such as a Double, is stored
     * as its toString, and null as a null string.
     */
    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, while the new value can be read at once.
        editor.apply();
    }

    /**
     * The type read follows defValue, not what was stored, so callers must pass a default of the
     * stored type; a null default reads a string.
     */
    public Object getValue(String key, Object defValue) {
        if (defValue instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return mPreferences.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return mPreferences.getFloat(key, (Float) defValue);
        }
        return mPreferences.getString(key, (String) defValue);
    }

    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
