/*
 * Key-value settings of the app in one preferences file. put stores a String, Integer, Boolean,
 * Float or Long (anything else as its text); get answers the stored value of the same type as the
 * default it is given, or the default when the key was never stored.
 */
package com.dratavan.xchat_android_core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class SharedPreferenceUtils {

    private static final String FILE_NAME = "share_data";
    private static final String KEY_FLUENT_MODE = "app_fluent_mode";
    private static final String KEY_FLUENT_MODE_STATUS = "app_fluent_mode_status";
    private static final String KEY_EXCHANGE_RATE = "exchange_rate";
    private static final String KEY_EXCHANGE_GOLD_RATE = "exchange_gold_rate";

    private static SharedPreferences preferences() {
        return BasicConfig.INSTANCE.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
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
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = preferences();
        if (!sp.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void setAppFluentMode(boolean fluentMode) {
        put(KEY_FLUENT_MODE, fluentMode);
    }

    /** The saved fluent mode; defaultValue (e.g. whether the device is weak) until one is saved. */
    public static boolean getAppFluentMode(boolean defaultValue) {
        return (Boolean) get(KEY_FLUENT_MODE, defaultValue);
    }

    /** 1 fluent mode just turned on, 2 just turned off, 0 nothing to tell. */
    public static void setAppFluentModeStatus(int status) {
        put(KEY_FLUENT_MODE_STATUS, status);
    }

    public static Integer getAppFluentModeStatus(int defaultValue) {
        return (Integer) get(KEY_FLUENT_MODE_STATUS, defaultValue);
    }

    public static void setExchangeRate(double rate) {
        put(KEY_EXCHANGE_RATE, (float) rate);
    }

    public static void setExchangeGoldRate(double rate) {
        put(KEY_EXCHANGE_GOLD_RATE, (float) rate);
    }
}
