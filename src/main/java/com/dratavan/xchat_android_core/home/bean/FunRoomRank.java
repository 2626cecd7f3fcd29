/*
 * Holds three lists of strings named krypton, vigour and room, with getters and setters. It is
 * Parcelable: the lists are written with writeStringList and rebuilt with createStringArrayList in
 * that order. Its only constructor is the protected Parcel one, so code outside the package gets
 * instances through CREATOR.
 */
package com.dratavan.xchat_android_core.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 房间排行榜
 *
 */
public class FunRoomRank implements Parcelable {
    /**
     * createFromParcel hands the Parcel to the protected constructor. newArray only allocates null
     * slots.
     */
    public static final Parcelable.Creator<FunRoomRank> CREATOR = new Parcelable.Creator<FunRoomRank>() {
        @Override
        public FunRoomRank createFromParcel(Parcel source) {
            return new FunRoomRank(source);
        }

        @Override
        public FunRoomRank[] newArray(int size) {
            return new FunRoomRank[size];
        }
    };
    private List<String> krypton;

    public List<String> getKrypton() {
        return krypton;
    }

    public void setKrypton(List<String> krypton) {
        this.krypton = krypton;
    }

    private List<String> vigour;

    public List<String> getVigour() {
        return vigour;
    }

    public void setVigour(List<String> vigour) {
        this.vigour = vigour;
    }

    private List<String> room;

    public List<String> getRoom() {
        return room;
    }

    public void setRoom(List<String> room) {
        this.room = room;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order krypton, vigour, room is the format the constructor relies on. Swapping two
        // writes silently swaps the lists on the reading side.
        dest.writeStringList(this.krypton);
        dest.writeStringList(this.vigour);
        dest.writeStringList(this.room);
    }

    /**
     * Each list is read back as a new ArrayList, or as null when null was written, in the same
     * order it was written.
     */
    protected FunRoomRank(Parcel in) {
        this.krypton = in.createStringArrayList();
        this.vigour = in.createStringArrayList();
        this.room = in.createStringArrayList();
    }
}
