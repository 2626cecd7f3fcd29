/*
 * Serializable ranking payload that pairs the current user's own entry with the list of ranked
 * entries. Both use the inner TtRankingInfo type, whose entries carry an avatar, a nick, a rank
 * number and the prizes won.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;
import java.util.List;

public class TtRankingBean implements Serializable {

    private TtRankingInfo me;
    private List<TtRankingInfo> list;

    public List<TtRankingInfo> getList() {
        return list;
    }

    public TtRankingInfo getMe() {
        return me;
    }

    public void setList(List<TtRankingInfo> list) {
        this.list = list;
    }

    public void setMe(TtRankingInfo me) {
        this.me = me;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing TtRankingBean instance,
     * as in bean.new TtRankingInfo().
     */
    public class TtRankingInfo implements Serializable{

        private String avatar;
        private String nick;
        private int rankNum;
        private List<TurntablePrize> prizeInfos;

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public List<TurntablePrize> getPrizeInfos() {
            return prizeInfos;
        }

        public int getRankNum() {
            return rankNum;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setPrizeInfos(List<TurntablePrize> prizeInfos) {
            this.prizeInfos = prizeInfos;
        }

        public void setRankNum(int rankNum) {
            this.rankNum = rankNum;
        }
    }
}
