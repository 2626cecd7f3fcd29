/*
 * Serializable record for one post: its id, text, a like count, an int like flag and the author as
 * a UserInfo. The nested UserInfo must itself be Serializable for this object to serialize, or
 * writing fails with NotSerializableException.
 */
package com.dratavan.xchat_android_core.home;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

public class PersonActyModel implements Serializable {

    /**
     * Kept as an int rather than a boolean, so whatever number the source sends is stored as is; 0
     * when unset.
     */
    private int isThumbsup;
    private String momentId;
    private String text;
    /**
     * A long count, so large totals do not wrap as an int would past 2147483647.
     */
    private long thumbsup;
    private UserInfo userGeneralVo;

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public String getMomentId() {
        return momentId;
    }

    public String getText() {
        return text;
    }

    public long getThumbsup() {
        return thumbsup;
    }

    public UserInfo getUserGeneralVo() {
        return userGeneralVo;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumbsup(long thumbsup) {
        this.thumbsup = thumbsup;
    }

    public void setUserGeneralVo(UserInfo userGeneralVo) {
        this.userGeneralVo = userGeneralVo;
    }
}
