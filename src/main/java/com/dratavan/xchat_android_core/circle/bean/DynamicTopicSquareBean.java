/*
 * Holds two lists of topic entries, newRank and noRank, both built from the nested NoRankBean
 * type. Each entry carries text, categories, cover, string dates, a seq number, a moment count, an
 * id, a type and a list of NotesBean notes. Every level implements Serializable, which Java
 * serialization requires because each outer object carries the inner ones in its fields.
 */
package com.dratavan.xchat_android_core.circle.bean;

import java.io.Serializable;
import java.util.List;

public class DynamicTopicSquareBean implements Serializable{

    /**
     * Both lists share one element type, so an entry can be moved from one to the other without
     * conversion; either list is null until it is set.
     */
    private List<NoRankBean> newRank;
    private List<NoRankBean> noRank;

    public List<NoRankBean> getNewRank() {
        return newRank;
    }

    public List<NoRankBean> getNoRank() {
        return noRank;
    }

    public void setNewRank(List<NoRankBean> newRank) {
        this.newRank = newRank;
    }

    public void setNoRank(List<NoRankBean> noRank) {
        this.noRank = noRank;
    }

    public static class NoRankBean implements Serializable{
        private String text;
        private String categories;
        private String cover;
        /**
         * Dates here are Strings, unlike the long createAt in the comment and post beans, so
         * ordering them as plain strings compares characters, not times.
         */
        private String expireAt;
        /**
         * A plain int; nothing in this class sorts entries by it.
         */
        private int seq;
        private String comment;
        private int momentCount;
        private String createAt;
        private String id;
        private int type;
        private List<NotesBean> notes;

        public String getCategories() {
            return categories;
        }

        public String getComment() {
            return comment;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateAt() {
            return createAt;
        }

        public String getExpireAt() {
            return expireAt;
        }

        public String getId() {
            return id;
        }

        public int getMomentCount() {
            return momentCount;
        }

        public List<NotesBean> getNotes() {
            return notes;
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

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setExpireAt(String expireAt) {
            this.expireAt = expireAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMomentCount(int momentCount) {
            this.momentCount = momentCount;
        }

        public void setNotes(List<NotesBean> notes) {
            this.notes = notes;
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

        /**
         * Note entries for one topic, each with reason, overview, index and supportCount;
         * implementing Serializable is what lets a NoRankBean that holds them be serialized.
         */
        public static class NotesBean implements Serializable{

            private String reason;
            private String overview;
            private int index;
            private int supportCount;

            public int getIndex() {
                return index;
            }

            public String getOverview() {
                return overview;
            }

            public String getReason() {
                return reason;
            }

            public int getSupportCount() {
                return supportCount;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setOverview(String overview) {
                this.overview = overview;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setSupportCount(int supportCount) {
                this.supportCount = supportCount;
            }
        }
    }
}
