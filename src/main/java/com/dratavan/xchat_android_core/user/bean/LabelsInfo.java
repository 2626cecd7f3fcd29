/*
 * Holds a user's LabelBean list together with three id strings for person, hobby and likes labels,
 * and moves them across Parcel boundaries. writeToParcel writes the list as a typed list and then
 * the three strings. The Parcel constructor reads them back in the same order and rebuilds each
 * list item with LabelBean.CREATOR. Because LabelBean does not parcel its child list, labels in
 * userLabels arrive without chlidUserLabelVo.
 */
package com.dratavan.xchat_android_core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LabelsInfo implements Parcelable {
    private List<LabelBean> userLabels;
    /**
     * 个人标签列表（个人的序号）
     */
    private String personLabelIds;

    /**
     * 兴趣爱好列表（爱好的序号）
     */
    private String hobbyLabelIds;
    /**
     * Written to the parcel after hobbyLabelIds and read back in that same position.
     */
    private String likesLabelIds;

    public String getHobbyLabelIds() {
        return hobbyLabelIds;
    }

    public String getLikesLabelIds() {
        return likesLabelIds;
    }

    public String getPersonLabelIds() {
        return personLabelIds;
    }

    public List<LabelBean> getUserLabels() {
        return userLabels;
    }

    public void setHobbyLabelIds(String hobbyLabelIds) {
        this.hobbyLabelIds = hobbyLabelIds;
    }

    public void setLikesLabelIds(String likesLabelIds) {
        this.likesLabelIds = likesLabelIds;
    }

    public void setPersonLabelIds(String personLabelIds) {
        this.personLabelIds = personLabelIds;
    }

    public void setUserLabels(List<LabelBean> userLabels) {
        this.userLabels = userLabels;
    }

    @Override
    public String toString() {
        return "LabelsInfo{" +
                "userLabels=" + userLabels +
                ", personLabelIds='" + personLabelIds + '\'' +
                ", hobbyLabelIds='" + hobbyLabelIds + '\'' +
                '}';
    }

    public LabelsInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If userLabels is null, writeTypedList records a null marker, and createTypedArrayList on
        // the reading side returns null again.
        dest.writeTypedList(this.userLabels);
        dest.writeString(this.personLabelIds);
        dest.writeString(this.hobbyLabelIds);
        dest.writeString(this.likesLabelIds);
    }

    /**
     * Reads must keep the order used by writeToParcel: the list first, then the person, hobby and
     * likes strings.
     */
    protected LabelsInfo(Parcel in) {
        this.userLabels = in.createTypedArrayList(LabelBean.CREATOR);
        this.personLabelIds = in.readString();
        this.hobbyLabelIds = in.readString();
        this.likesLabelIds = in.readString();
    }

    public static final Parcelable.Creator<LabelsInfo> CREATOR = new Parcelable.Creator<LabelsInfo>() {
        @Override
        public LabelsInfo createFromParcel(Parcel source) {
            return new LabelsInfo(source);
        }

        @Override
        public LabelsInfo[] newArray(int size) {
            return new LabelsInfo[size];
        }
    };
}
