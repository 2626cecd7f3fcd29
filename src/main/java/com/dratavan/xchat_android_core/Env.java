/*
 * Decides once per process which environment (Debug, Beta or Release) the app runs in and keeps it
 * in static fields. initEnv must run first. It takes the environment saved in preferences if there
 * is one; otherwise it uses the name passed in and saves it. getCurrentEnv throws until initEnv
 * has run.
 */
package com.dratavan.xchat_android_core;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.preference.PreferenceHelper;

/**
 * Env provides the interface to get the running data environment.
 * please call initEnv first.
 */
public class Env {

    public static final String KEY_ENVIRONMENT = "environment";
    private static boolean mRealDebug;
    private static EnvType mEnvType;

    public enum EnvType {
        /**
         * The codes are what gets stored, not the ordinals, so Beta saves 3 and Release saves 2;
         * create maps a stored code back and returns null for any other number.
         */
        Debug(0),
        Beta(3),
        Release(2);

        public int code;

        EnvType(int code) {
            this.code = code;
        }

        public static EnvType create(int code) {
            if (code == Debug.code) {
                return Debug;
            }
            if (code == Release.code) {
                return Release;
            }
            if (code == Beta.code) {
                return Beta;
            }
            return null;
        }
    }

    /**
     * Forbid to construct
     */
    private Env() {
    }

    public static void changeEnv(EnvType envType) {
        // Only the stored code changes; mEnvType keeps its value until initEnv runs again.
        PreferenceHelper.get(BasicConfig.INSTANCE.getAppContext()).putInt(KEY_ENVIRONMENT, envType.code);
    }

    public static EnvType getCurrentEnv() {
        if (mEnvType != null) {
            return mEnvType;
        } else {
            throw new RuntimeException("请先初始化环境");
        }
    }

    public static void initEnv(String type, boolean debug) {
        //判断传入的值是否为空
        if (null == type || type.isEmpty()) {
            throw new RuntimeException("请输入正确的环境");
        }
        // The code treats -1 as meaning no environment has been saved yet.
        int envCode = PreferenceHelper.get(BasicConfig.INSTANCE.getAppContext()).getInt(KEY_ENVIRONMENT);
        // On a first run with type "beta", firstChar2Up gives "Beta", valueOf finds it, and its
        // code 3 is saved; a name matching no constant, such as "prod", makes valueOf throw
        // IllegalArgumentException before anything is saved.
        EnvType envType;
        //如果没有保存过环境那么使用传入的，否则使用保存过的
        if (envCode == -1) {
            //首字母转大写，如 debug 转换为 Debug
            type = firstChar2Up(type);
            //获取EnvType类型
            envType = EnvType.valueOf(type);
            //保存到sp
            changeEnv(envType);
        } else {
            //将code值转回EnvType类型
            envType = EnvType.create(envCode);
        }
        if (envType != null) {
            mEnvType = envType;
        } else {
            throw new RuntimeException("请输入正确的环境");
        }
        mRealDebug = debug;
    }

    private static String firstChar2Up(String name) {
        if (name == null || name.length() < 1)
            return null;
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }


    public static boolean isDebug() {
        // Both conditions must hold: a saved Beta environment yields false even when initEnv got
        // debug true.
        return mEnvType == EnvType.Debug && mRealDebug;
    }

    public static boolean isRealDebug() {
        return mRealDebug;
    }
}
