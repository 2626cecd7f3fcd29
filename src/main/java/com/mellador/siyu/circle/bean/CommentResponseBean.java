/*
 * Answer of posting a comment or a reply: the new comment's id and the moment's comment count
 * after it.
 */
package com.mellador.siyu.circle.bean;

public class CommentResponseBean {

    private String id;

    private long commentCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }
}
