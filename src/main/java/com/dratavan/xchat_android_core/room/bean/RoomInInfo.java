/*
 * What the server says on entering a room: the user's gender, the red packets waiting, the top
 * ranks shown at the top of the room, whether the user follows the room, and its game.
 */
package com.dratavan.xchat_android_core.room.bean;

import com.dratavan.xchat_android_core.bean.WebGameConfigInfo;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomInInfo implements Serializable {
    private int gender;
    private ArrayList<RedPacketInfoV3> redPacketList;
    private List<String> miniRank;
    private List<String> miniWealthRank;
    private UserInfo kryptonRankVo;
    private boolean favor;
    private boolean gameStarted;
    private WebGameConfigInfo gameConfig;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public ArrayList<RedPacketInfoV3> getRedPacketList() {
        return redPacketList;
    }

    public List<String> getMiniRank() {
        return miniRank;
    }

    public List<String> getMiniWealthRank() {
        return miniWealthRank;
    }

    public UserInfo getKryptonRankVo() {
        return kryptonRankVo;
    }

    public boolean isFavor() {
        return favor;
    }

    public boolean isGameStarted() {
        return gameStarted;
    }

    public WebGameConfigInfo getGameConfig() {
        return gameConfig;
    }

    public void setGameConfig(WebGameConfigInfo gameConfig) {
        this.gameConfig = gameConfig;
    }
}
