/*
 * Gson-parsed payload returned by getActivityCenter: a list of UserInfo under the key focus and a
 * list of BannerBean under the key banner. Either list stays null when its key is missing, so
 * readers must check before iterating.
 */
package com.dratavan.xchat_android_core.home;

import com.google.gson.annotations.SerializedName;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class PersonalViewBean implements Serializable {

    @SerializedName("focus")
    private List<UserInfo> focus;//关注
    @SerializedName("banner")
    private List<BannerBean> banner;//轮播

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<UserInfo> getFocus() {
        return focus;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setFocus(List<UserInfo> focus) {
        this.focus = focus;
    }
}
