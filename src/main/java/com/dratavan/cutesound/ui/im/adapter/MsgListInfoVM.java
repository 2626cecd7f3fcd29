/*
 * Flattens a MsgListInfo into the strings a message list row displays, all worked out once in the
 * constructor with no setters afterwards. A missing avatar, nickname or content becomes an empty
 * string, and a deleted reference replaces the content with fixed text. The creation time is
 * formatted by TimeUtil. The hint line is chosen from the message type (like, mention, comment)
 * crossed with the reference type (works or comment).
 */
package com.dratavan.cutesound.ui.im.adapter;

import android.text.TextUtils;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dratavan.xchat_android_core.friendscircle.bean.MsgListInfo;

/**
 * 消息列表Item ViewModel
 */

public class MsgListInfoVM {
    // 消息类型
    // 赞
    public static final int MSG_TYPE_LIKE = 1;
    // 艾特
    public static final int MSG_TYPE_AT = 2;
    // 评论
    public static final int MSG_TYPE_COMMENT = 3;

    // 赞
    private static final String HINT_LIKE_WORKS = "赞了你的作品";
    private static final String HINT_LIKE_COMMENT = "赞了你的评论";
    // 艾特
    private static final String HINT_AT_WORKS = "在作品中提到了你";
    private static final String HINT_AT_COMMENT = "在评论中提到了你";
    // 评论
    private static final String HINT_COMMENT_WORKS = "评论了你的作品";
    private static final String HINT_COMMENT_COMMENT = "回复了你的评论";



    // 动态类型： 1-作品，2-评论
    public static final int REF_TYPE_WORKS = 1;
    private static final int REF_TYPE_COMMENT = 2;

    // 发送者Id
    private long sourceUid;
    // 发送者头像
    private String userAvatar;
    // 发送者昵称
    private String userNick;
    // 消息提醒
    private String msgHint = "";
    // 消息内容
    private String content;
    // 作品id
    private String worksId;
    // 图片
    private String cover;
    // 消息时间
    private String msgTime;
    // 动态类型： 1-作品，2-评论
    private int refType;
    // 引用对象是否被删除
    private boolean refIsDeleted;

    /**
     * 构造函数
     *
     * @param type 消息类型： 1赞，2艾特，3评论
     */
    public MsgListInfoVM(MsgListInfo info, int type) {
        // With null info nothing is copied: the strings other than msgHint stay null, sourceUid
        // and refType stay 0, and refIsDeleted stays false.
        if (info != null) {
            // 作品id
            worksId = info.getWorksId();
            // 发送者id
            sourceUid = info.getSourceUid();
            // 引用对象是否被删除
            refIsDeleted = info.isRefIsDeleted();
            // 发送者头像
            userAvatar = TextUtils.isEmpty(info.getSourceAvatar()) ? "" : info.getSourceAvatar();
            // 发送者昵称
            userNick = TextUtils.isEmpty(info.getSourceNick()) ? "" : info.getSourceNick();
            // 消息内容
            if(info.isRefIsDeleted()){
                content = "内容已删除";
            }else {
                content = TextUtils.isEmpty(info.getContent()) ? "" : info.getContent();
            }

            // 消息时间
            msgTime = TimeUtil.getTimeShowString(info.getCreateTime(), true);
            // 封面
            cover = info.getCover();

            // 动态类型： 1-作品，2-评论
            refType = info.getRefType();

            // 消息提醒
            switch (type) {
                // 1赞，2艾特，3评论
                case MSG_TYPE_LIKE:
                    if (info.getRefType() == REF_TYPE_WORKS) {
                        msgHint = HINT_LIKE_WORKS;
                    } else if (info.getRefType() == REF_TYPE_COMMENT) {
                        msgHint = HINT_LIKE_COMMENT;
                    } else {
                        msgHint = "";
                    }
                    break;
                case MSG_TYPE_AT:
                    if (info.getRefType() == REF_TYPE_WORKS) {
                        msgHint = HINT_AT_WORKS;
                    } else if (info.getRefType() == REF_TYPE_COMMENT) {
                        msgHint = HINT_AT_COMMENT;
                    } else {
                        msgHint = "";
                    }

                    break;
                case MSG_TYPE_COMMENT:
                    if (info.getRefType() == REF_TYPE_WORKS) {
                        msgHint = HINT_COMMENT_WORKS;
                    } else if (info.getRefType() == REF_TYPE_COMMENT) {
                        msgHint = HINT_COMMENT_COMMENT;
                    } else {
                        msgHint = "";
                    }
                    break;
                default:
                    msgHint = "";
                    break;
            }

        }
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getMsgHint() {
        return msgHint;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public int getRefType() {
        return refType;
    }

    public long getSourceUid() {
        return sourceUid;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getWorksId() {
        return worksId;
    }

    public boolean isRefIsDeleted() {
        return refIsDeleted;
    }

}
