/*
 * Groups two lists of TopicSearchBean, newRank and noRank. Each is null until set and is returned
 * as the same list that was stored.
 */
package com.dratavan.xchat_android_core.circle.bean;

import java.util.List;

public class TopicRankBean {

    private List<TopicSearchBean> newRank;

    private List<TopicSearchBean> noRank;

    public List<TopicSearchBean> getNewRank() {
        return newRank;
    }

    public List<TopicSearchBean> getNoRank() {
        return noRank;
    }

    public void setNewRank(List<TopicSearchBean> newRank) {
        this.newRank = newRank;
    }

    public void setNoRank(List<TopicSearchBean> noRank) {
        this.noRank = noRank;
    }
}
