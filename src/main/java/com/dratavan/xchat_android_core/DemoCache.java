/*
 * Keeps across launches what the app must have at start: the signed-in account and its tickets,
 * the third-party profile, the start-up configuration and splash, the gift catalogue and a few
 * time stamps. Objects are stored as JSON in one preferences file; a read of a value never
 * stored gives null (0 for time stamps).
 */
package com.dratavan.xchat_android_core;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratavan.xchat_android_core.auth.entity.AccountInfo;
import com.dratavan.xchat_android_core.auth.entity.ThirdUserInfo;
import com.dratavan.xchat_android_core.auth.entity.TicketInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftListInfo;
import com.dratavan.xchat_android_core.initial.SplashComponent;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.google.gson.Gson;

/**
 * Every method is static and goes through the same preferences file. Writes use apply, so a save
 * returns before the value reaches disk, but a read made right after already sees it.
 */
public class DemoCache {

    /**
     * Renaming the file or any key below makes values that earlier runs stored unreachable.
     */
    private static final String FILE_NAME = "demo_cache";
    private static final String KEY_ACCOUNT = "current_account_info";
    private static final String KEY_TICKET = "ticket_info";
    private static final String KEY_THIRD_USER = "third_user_info";
    private static final String KEY_INIT_INFO = "init_info";
    private static final String KEY_INIT_INFO_TIME = "init_info_saving_time";
    private static final String KEY_SPLASH_INFO = "splash_info";
    private static final String KEY_SPLASH_PICTURE = "splash_picture";
    private static final String KEY_GIFT_LIST = "gift_list";
    private static final String KEY_CURRENT_TIME = "current_time_millis";
    private static final String KEY_CIRCLE_FIRST_GUIDE = "circle_first_guide";

    private static final Gson gson = new Gson();

    /**
     * getSharedPreferences returns the same cached instance for a given name within a process, so
     * fetching it on every access costs little.
     */
    private static SharedPreferences preferences() {
        return BasicConfig.INSTANCE.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static void save(String key, Object value) {
        // A null value becomes putString(key, null), which removes the key. The next read then
        // gives null, exactly as if nothing had been stored.
        preferences().edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    /**
     * Gives null both for a missing key and for stored text that no longer parses as type; Gson's
     * JsonSyntaxException is a RuntimeException. Callers cannot tell these two cases apart.
     */
    private static <T> T read(String key, Class<T> type) {
        String json = preferences().getString(key, null);
        try {
            return json == null ? null : gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Replaces any stored account; passing null clears it.
     */
    public static void saveCurrentAccountInfo(AccountInfo accountInfo) {
        save(KEY_ACCOUNT, accountInfo);
    }

    public static AccountInfo readCurrentAccountInfo() {
        return read(KEY_ACCOUNT, AccountInfo.class);
    }

    public static void saveTicketInfo(TicketInfo ticketInfo) {
        save(KEY_TICKET, ticketInfo);
    }

    public static TicketInfo readTicketInfo() {
        return read(KEY_TICKET, TicketInfo.class);
    }

    public static void saveThirdUserInfo(ThirdUserInfo thirdUserInfo) {
        save(KEY_THIRD_USER, thirdUserInfo);
    }

    public static void saveInitInfo(InitInfo initInfo) {
        save(KEY_INIT_INFO, initInfo);
    }

    public static InitInfo readInitInfo() {
        return read(KEY_INIT_INFO, InitInfo.class);
    }

    /**
     * Kept under its own key as a plain long. saveInitInfo does not set it, so a caller that needs
     * both must write both.
     */
    public static void saveInitInfoSavingTime(long time) {
        preferences().edit().putLong(KEY_INIT_INFO_TIME, time).apply();
    }

    /**
     * 0 means no time was ever saved.
     */
    public static long readInitInfoSavingTime() {
        return preferences().getLong(KEY_INIT_INFO_TIME, 0);
    }

    public static void saveSplashInfo(SplashComponent splashInfo) {
        save(KEY_SPLASH_INFO, splashInfo);
    }

    public static SplashComponent readSplashInfo() {
        return read(KEY_SPLASH_INFO, SplashComponent.class);
    }

    /** The path of the downloaded splash picture, "" once it is dropped. */
    public static void saveSplashPicture(String path) {
        // Stored as plain text, not JSON, so readSplashPicture returns exactly this string; null
        // removes the key.
        preferences().edit().putString(KEY_SPLASH_PICTURE, path).apply();
    }

    public static String readSplashPicture() {
        // Null when no path has been saved.
        return preferences().getString(KEY_SPLASH_PICTURE, null);
    }

    public static void saveGiftList(GiftListInfo giftListInfo) {
        save(KEY_GIFT_LIST, giftListInfo);
    }

    public static GiftListInfo readGiftList() {
        return read(KEY_GIFT_LIST, GiftListInfo.class);
    }

    /** When the phone was last verified for the private-data screens. */
    public static void saveCurrentTimemills(long time) {
        // Stored as a plain long; the read below gives 0 if it was never saved.
        preferences().edit().putLong(KEY_CURRENT_TIME, time).apply();
    }

    public static long readCurrentTimemills() {
        return preferences().getLong(KEY_CURRENT_TIME, 0);
    }

    public static void saveCircleFirstGuide(boolean shown) {
        preferences().edit().putBoolean(KEY_CIRCLE_FIRST_GUIDE, shown).apply();
    }
}
