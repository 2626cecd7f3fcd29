/*
 * Serializable holder of notice fields with plain accessors and no checks. Its only logic is
 * toString, which returns the first non-empty text among title, content and noticeBoardTitle and
 * otherwise falls back to noticeBoardContent. Time fields stay as unparsed strings and the ids are
 * a mix of int and String, so callers must convert them themselves.
 */
package com.netease.nim.uikit.business.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class HMNoticeItem implements Serializable {
    private String content;
    private String coverImg;
    /**
     * createTime and publishTime are kept as raw strings; nothing here parses or checks their
     * format.
     */
    private String createTime;
    private String id;
    private String noticeBoardContent;
    private boolean noticeBoardDisplay;
    private String noticeBoardTitle;
    private String publishTime;
    private int pushType;
    private int routerType;
    private String routerValue;
    private int senderUid;
    private String title;

    public String getContent() {
        return content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getNoticeBoardContent() {
        return noticeBoardContent;
    }

    public String getNoticeBoardTitle() {
        return noticeBoardTitle;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getPushType() {
        return pushType;
    }

    public int getRouterType() {
        return routerType;
    }

    public String getRouterValue() {
        return routerValue;
    }

    public int getSenderUid() {
        return senderUid;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The is- prefix follows the JavaBeans rule for a boolean, so the property name stays
     * noticeBoardDisplay.
     */
    public boolean isNoticeBoardDisplay() {
        return noticeBoardDisplay;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoticeBoardContent(String noticeBoardContent) {
        this.noticeBoardContent = noticeBoardContent;
    }

    public void setNoticeBoardDisplay(boolean noticeBoardDisplay) {
        this.noticeBoardDisplay = noticeBoardDisplay;
    }

    public void setNoticeBoardTitle(String noticeBoardTitle) {
        this.noticeBoardTitle = noticeBoardTitle;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public void setRouterValue(String routerValue) {
        this.routerValue = routerValue;
    }

    public void setSenderUid(int senderUid) {
        this.senderUid = senderUid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Empty means null or zero length, as TextUtils.isEmpty tests it. With title "" and content
     * "Hi" the result is "Hi". The last fallback is not checked, so the result can still be null
     * or empty.
     */
    @Override
    public String toString() {
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        if (!TextUtils.isEmpty(content)) {
            return content;
        }
        if (!TextUtils.isEmpty(noticeBoardTitle)) {
            return noticeBoardTitle;
        }
        return noticeBoardContent;
    }
}
