/*
 * Requests SMS verification codes.
 */
package com.dratavan.xchat_android_core.code;

import com.dratavan.xchat_android_core.base.IModel;

import io.reactivex.Single;

public interface ICodeModel extends IModel {

    /** Sends a code to the phone for the purpose that type names; gives the server's message. */
    Single<String> sendCode(String phone, int type);
}
