/*
 * Base of the models: gives them the app context and the encoding of passwords that are sent to
 * the server.
 */
package com.dratavan.xchat_android_core.base;

import android.content.Context;

import com.dratavan.xchat_android_library.utils.codec.RoomPwdCodec;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class BaseModel implements IModel {

    protected Context getContext() {
        return BasicConfig.INSTANCE.getAppContext();
    }

    /** The password as the server expects it (DES, then Base64); "" when it can't be encoded. */
    public String DESAndBase64(String password) {
        try {
            return RoomPwdCodec.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
