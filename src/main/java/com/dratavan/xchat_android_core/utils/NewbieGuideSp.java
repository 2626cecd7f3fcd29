/*
 * Remembers which newcomer guides were already shown: each isX answers true until closeX (or
 * closeAll) was called once.
 */
package com.dratavan.xchat_android_core.utils;

/**
 * Each guide's flag is a Boolean in the app's shared preferences under its own key. A key never
 * written reads as true, meaning the guide is still to show, and closing writes false, which stays
 * until that preference is removed. The closeX methods and closeAll all write through close, and
 * every isX reads through isOpen.
 */
public class NewbieGuideSp {

    private static final String HOME_ROOM = "guide_home_room";
    private static final String ROOM = "guide_room";
    private static final String MSG_TOP = "guide_msg_top";
    private static final String MSG_NIM_TOP = "guide_msg_nim_top";
    private static final String CIRCLE = "guide_circle";
    private static final String CIRCLE_DYNAMIC = "guide_circle_dynamic";

    /**
     * get returns the default when the key is absent and uses getBoolean because the default is a
     * Boolean, so the cast holds for these keys.
     */
    private static boolean isOpen(String key) {
        return (Boolean) SharedPreferenceUtils.get(key, true);
    }

    /**
     * put stores a Boolean and commits with apply, so the write finishes asynchronously.
     */
    private static void close(String key) {
        SharedPreferenceUtils.put(key, false);
    }

    public static boolean isHomeRoom() {
        return isOpen(HOME_ROOM);
    }

    public static void closeHomeRoom() {
        close(HOME_ROOM);
    }

    public static boolean isRoom() {
        return isOpen(ROOM);
    }

    public static boolean isMsgTop() {
        return isOpen(MSG_TOP);
    }

    public static void closeMsgTop() {
        close(MSG_TOP);
    }

    public static boolean isMsgNimTop() {
        return isOpen(MSG_NIM_TOP);
    }

    public static void closeMsgNimTop() {
        close(MSG_NIM_TOP);
    }

    public static boolean isCircle() {
        return isOpen(CIRCLE);
    }

    public static void closeCircle() {
        close(CIRCLE);
    }

    public static boolean isCircleDynamic() {
        return isOpen(CIRCLE_DYNAMIC);
    }

    public static void closeCircleDynamic() {
        close(CIRCLE_DYNAMIC);
    }

    /** Marks every guide as shown. */
    public static void closeAll() {
        // This array must list every guide key for closeAll to cover it.
        for (String key : new String[]{HOME_ROOM, ROOM, MSG_TOP, MSG_NIM_TOP, CIRCLE, CIRCLE_DYNAMIC}) {
            close(key);
        }
    }
}
