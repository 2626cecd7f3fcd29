/*
 * Holds two lists of FunRoomInfo, tops and heatRooms, with getters that return the stored lists
 * themselves.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 置顶房间和热门房间组合 实体类
 */

public class FunTopOrHeatRoomsList implements Serializable {
    private List<FunRoomInfo> tops;
    private List<FunRoomInfo> heatRooms;

    public List<FunRoomInfo> getHeatRooms() {
        return heatRooms;
    }

    public List<FunRoomInfo> getTops() {
        return tops;
    }

    /**
     * The parameter is named hotRooms, but it is stored in heatRooms, which is what getHeatRooms
     * returns.
     */
    public void setHeatRooms(List<FunRoomInfo> hotRooms) {
        this.heatRooms = hotRooms;
    }

    public void setTops(List<FunRoomInfo> tops) {
        this.tops = tops;
    }
}
