/*
 * Keeps detailed user profiles on the device, one JSON entry per uid in a preferences file.
 */
package com.dratavan.xchat_android_core.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class UserDbModel implements IUserDbModel {

    private static final String FILE_NAME = "user_info_db";
    private final Gson gson = new Gson();

    /**
     * Looked up on each call; Android hands back the same SharedPreferences object for one file
     * name within a process.
     */
    private SharedPreferences preferences() {
        return BasicConfig.INSTANCE.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public UserInfo queryDetailUserInfo(long uid) {
        String json = preferences().getString(String.valueOf(uid), null);
        try {
            // A missing key and an entry that no longer parses both give null, so callers treat a
            // broken entry like a cache miss.
            return json == null ? null : gson.fromJson(json, UserInfo.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    public void saveDetailUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            // Keyed by the uid as a decimal string, matching the lookup. apply writes in the
            // background and replaces any earlier entry for that uid. A null profile is ignored.
            preferences().edit().putString(String.valueOf(userInfo.getUid()), gson.toJson(userInfo)).apply();
        }
    }
}
