/*
 * Describes one topic as plain fields plus a list of MomentsBean entries, each holding only an id
 * and a firstPic string. Both classes implement Serializable and store values without checks.
 * Unset strings and lists stay null, and numbers stay 0.
 */
package com.dratavan.xchat_android_core.circle.bean;

import java.io.Serializable;
import java.util.List;

public class TopicSearchBean implements Serializable{


    private String categories;

    /**
     * A String here, unlike the long createAt in RecordBean.CommentEntityBean, so the two can't be
     * compared without parsing.
     */
    private String createAt;

    private String id;

    /**
     * Read and written through getIsNew and setIsNew rather than the usual isNew and setNew pair.
     */
    private boolean isNew;

    /**
     * Stored apart from moments, and nothing keeps it equal to moments.size(). A value of 12 with
     * 3 moments is left as it is.
     */
    private int momentCount;

    private List<MomentsBean> moments;

    private int rankNo;

    private int seq;

    private String text;

    private int type;

    /**
     * Being Serializable is required for a TopicSearchBean with entries in moments to serialize as
     * a whole.
     */
    public static class MomentsBean implements Serializable{

        private String firstPic;

        private String id;

        public String getFirstPic() {
            return firstPic;
        }

        public String getId() {
            return id;
        }

        public void setFirstPic(String firstPic) {
            this.firstPic = firstPic;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public String getCategories() {
        return categories;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getId() {
        return id;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public List<MomentsBean> getMoments() {
        return moments;
    }

    public int getRankNo() {
        return rankNo;
    }

    public int getSeq() {
        return seq;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsNew(boolean aNew) {
        isNew = aNew;
    }

    public void setMomentCount(int momentCount) {
        this.momentCount = momentCount;
    }

    public void setMoments(List<MomentsBean> moments) {
        this.moments = moments;
    }

    public void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
