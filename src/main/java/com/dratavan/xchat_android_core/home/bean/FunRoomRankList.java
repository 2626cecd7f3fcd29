/*
 * Pairs an int rankType with a list of FunRoomRankInfo entries. It is Parcelable: the type comes
 * first, then the list, which is written as typed elements that each use FunRoomRankInfo's own
 * writeToParcel.
 */
package com.dratavan.xchat_android_core.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 房间排行榜 列表 实体类
 */

public class FunRoomRankList implements Parcelable {
    public static final Parcelable.Creator<FunRoomRankList> CREATOR = new Parcelable.Creator<FunRoomRankList>() {
        @Override
        public FunRoomRankList createFromParcel(Parcel source) {
            return new FunRoomRankList(source);
        }

        @Override
        public FunRoomRankList[] newArray(int size) {
            return new FunRoomRankList[size];
        }
    };
    private int rankType;

    public int getRankType() {
        return rankType;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    private List<FunRoomRankInfo> rankInfo;

    public List<FunRoomRankInfo> getRankInfo() {
        return rankInfo;
    }

    public void setRankInfo(List<FunRoomRankInfo> rankInfo) {
        this.rankInfo = rankInfo;
    }

    /**
     * Allows an empty instance that setters fill in. rankType starts at 0 and rankInfo at null.
     */
    public FunRoomRankList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rankType);
        // writeTypedList writes the element count, then each entry through
        // FunRoomRankInfo.writeToParcel. Each entry's bytes therefore follow that class's field
        // order.
        dest.writeTypedList(this.rankInfo);
    }

    protected FunRoomRankList(Parcel in) {
        this.rankType = in.readInt();
        // The reading side must use FunRoomRankInfo.CREATOR to match writeTypedList. It rebuilds a
        // new ArrayList, or null if a null list was written.
        this.rankInfo = in.createTypedArrayList(FunRoomRankInfo.CREATOR);
    }
}
