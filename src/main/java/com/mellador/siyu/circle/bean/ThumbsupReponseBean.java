/*
 * Answer of a like or unlike on a moment or a comment: the liked item's new like count and
 * whether the current user now likes it.
 */
package com.mellador.siyu.circle.bean;

public class ThumbsupReponseBean {

    private long thumbsup;

    private int isThumbsup;

    public long getThumbsup() {
        return thumbsup;
    }

    public void setThumbsup(long thumbsup) {
        this.thumbsup = thumbsup;
    }

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }
}
