/*
 * The rooms' hour ranking: the ranked rooms, the current room's own place (me) and the time left
 * in the hour in milliseconds. A RankingsBean made locally with only a rank is an empty place.
 */
package com.mellador.siyu.circle.bean;

import java.util.ArrayList;
import java.util.List;

public class GetHourRankingBean {

    public List<RankingsBean> rankings = new ArrayList<>();

    public MeBean me;

    public long timeLeft;

    public static class RankingsBean {
        public long uid;
        public int ranking;
        public String roomTitle;
        public String roomAvatar;
        public long gapAmount;

        public long getUid() {
            return uid;
        }

        public int getRanking() {
            return ranking;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public String getRoomAvatar() {
            return roomAvatar;
        }

        public long getGapAmount() {
            return gapAmount;
        }
    }

    public static class MeBean {
        public long uid;
        public int ranking;
        public String roomTitle;
        public String roomAvatar;
        public int gapAmount;
    }
}
