/*
 * Single-method callback that hands over a UserInfo together with three strings and two ints.
 */
package app.callback;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

/** 携带用户信息的回调 */
public interface UserInfoCallback {
    void onUserInfoSelected(String title, String body, String footer, UserInfo userInfo, int index, int type);
}
