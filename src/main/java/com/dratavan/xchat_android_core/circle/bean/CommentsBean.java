/*
 * Represents a comment with its author and target users, text, attachments, mentions, like and
 * visit counts and status, and holds its replies in childrenVo as objects of the same type,
 * forming a tree. childrenCount, childIdList, childLoadMore and childPage sit beside the loaded
 * replies. Because the class is Serializable and no field is transient, serializing one comment
 * also serializes its UserInfo objects and the whole reply subtree, so those must be serializable
 * as well. The nested ChildrenVoBean holds the same reply fields with int counts and no nesting.
 */
package com.dratavan.xchat_android_core.circle.bean;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class CommentsBean implements Serializable{

    private String text;
    private long thumbsup;
    private long visits;
    private UserInfo me;
    private UserInfo target;
    private long createAt;
    private String id;
    private long childrenCount;
    private List<String> attachmentsUrl;
    private List<String> atUsers;
    /**
     * Replies are full CommentsBean objects, so each reply can carry replies of its own; nothing
     * in this class limits the depth.
     */
    private List<CommentsBean> childrenVo;
    private List<String> childIdList;
    private int isThumbsup;
    private int status;
    /**
     * These initializers run on every construction through the implicit no-arg constructor, so
     * each new comment starts with childLoadMore 0 and childPage 1 until the setters change them.
     */
    private int childLoadMore = 0;
    private int childPage = 1;

    public List<String> getAtUsers() {
        return atUsers;
    }

    public List<String> getAttachmentsUrl() {
        return attachmentsUrl;
    }

    public List<String> getChildIdList() {
        return childIdList;
    }

    public int getChildLoadMore() {
        return childLoadMore;
    }

    public int getChildPage() {
        return childPage;
    }

    public long getChildrenCount() {
        return childrenCount;
    }

    public List<CommentsBean> getChildrenVo() {
        return childrenVo;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getId() {
        return id;
    }

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public UserInfo getMe() {
        return me;
    }

    public int getStatus() {
        return status;
    }

    public UserInfo getTarget() {
        return target;
    }

    public String getText() {
        return text;
    }

    public long getThumbsup() {
        return thumbsup;
    }

    public long getVisits() {
        return visits;
    }

    public void setAtUsers(List<String> atUsers) {
        this.atUsers = atUsers;
    }

    public void setAttachmentsUrl(List<String> attachmentsUrl) {
        this.attachmentsUrl = attachmentsUrl;
    }

    public void setChildIdList(List<String> childIdList) {
        this.childIdList = childIdList;
    }

    public void setChildLoadMore(int childLoadMore) {
        this.childLoadMore = childLoadMore;
    }

    public void setChildPage(int childPage) {
        this.childPage = childPage;
    }

    public void setChildrenCount(long childrenCount) {
        this.childrenCount = childrenCount;
    }

    public void setChildrenVo(List<CommentsBean> childrenVo) {
        this.childrenVo = childrenVo;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public void setMe(UserInfo me) {
        this.me = me;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarget(UserInfo target) {
        this.target = target;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumbsup(long thumbsup) {
        this.thumbsup = thumbsup;
    }

    public void setVisits(long visits) {
        this.visits = visits;
    }

    /**
     * Same fields as a comment, but with int rather than long counts and no childrenVo list, so it
     * cannot hold replies of its own; the childrenVo field above is typed as CommentsBean, not as
     * this class.
     */
    public static class ChildrenVoBean {

        private String text;
        private int thumbsup;
        private int visits;
        private UserInfo me;
        private UserInfo target;
        private long createAt;
        private String id;
        private int childrenCount;
        private int isThumbsup;//是否点赞
        private int status;
        private List<String> atUsers;
        private List<String> attachmentsUrl;

        /**
         * Returns List<?> although the field and setAtUsers use List<String>, so callers must cast
         * each entry back to String.
         */
        public List<?> getAtUsers() {
            return atUsers;
        }

        public List<String> getAttachmentsUrl() {
            return attachmentsUrl;
        }

        public int getChildrenCount() {
            return childrenCount;
        }

        public long getCreateAt() {
            return createAt;
        }

        public String getId() {
            return id;
        }

        public int getIsThumbsup() {
            return isThumbsup;
        }

        public UserInfo getMe() {
            return me;
        }

        public int getStatus() {
            return status;
        }

        public UserInfo getTarget() {
            return target;
        }

        public String getText() {
            return text;
        }

        public int getThumbsup() {
            return thumbsup;
        }

        public int getVisits() {
            return visits;
        }

        public void setAtUsers(List<String> atUsers) {
            this.atUsers = atUsers;
        }

        public void setAttachmentsUrl(List<String> attachmentsUrl) {
            this.attachmentsUrl = attachmentsUrl;
        }

        public void setChildrenCount(int childrenCount) {
            this.childrenCount = childrenCount;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsThumbsup(int isThumbsup) {
            this.isThumbsup = isThumbsup;
        }

        public void setMe(UserInfo me) {
            this.me = me;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTarget(UserInfo target) {
            this.target = target;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setThumbsup(int thumbsup) {
            this.thumbsup = thumbsup;
        }

        public void setVisits(int visits) {
            this.visits = visits;
        }
    }
}
