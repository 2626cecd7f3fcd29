/*
 * Unread counts of the moment messages: comments, likes and gifts on the user's moments.
 */
package com.mellador.siyu.circle.bean;

public class MsgUnReadCountBean {

    private int commentCount;

    private int thumbsupCount;

    private int giftCount;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getThumbsupCount() {
        return thumbsupCount;
    }

    public void setThumbsupCount(int thumbsupCount) {
        this.thumbsupCount = thumbsupCount;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }
}
