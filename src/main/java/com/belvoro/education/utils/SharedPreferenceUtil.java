package com.belvoro.education.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的用户信息 (userId, onlyId, userIdentity, phoneNumber, isAnotherLogin)
 */
public class SharedPreferenceUtil {
    private static SharedPreferences sp;

    /**
     * Called once from MyApplication.onCreate.
     */
    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("education", Context.MODE_PRIVATE);
    }

    public static void SaveData(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    public static void SaveData(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * A missing key gives "", never null: callers call equals on it and send it as a param.
     */
    public static String getStringData(String key) {
        return sp.getString(key, "");
    }

    public static boolean getBooleanData(String key) {
        return sp.getBoolean(key, false);
    }
}
