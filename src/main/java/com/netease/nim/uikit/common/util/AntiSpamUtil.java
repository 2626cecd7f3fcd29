/*
 * Wraps the SDK's local sensitive-word check, rewriting message text or a plain string with
 * flagged words replaced by a mask. checkLocalAntiSpam also marks the message as client anti-spam
 * when the check reports a non-zero operator. The getMsg overloads only mask with a single
 * asterisk and never mark the message.
 */
package com.netease.nim.uikit.common.util;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

/**
 * <b>网易云信本地反垃圾工具类</b>
 */
public class AntiSpamUtil {

    /**
     * 将明文消息进行反垃圾，替换敏感词为 ***
     *
     * @param message 要检测的消息体
     * @return 命中本地反垃圾时返回 true，并将消息标记为客户端反垃圾
     */
    public static boolean checkLocalAntiSpam(IMMessage message) {

        String messageContent = message.getContent();
        // 本地反垃圾
        LocalAntiSpamResult antiSpamResult = NIMClient.getService(MsgService.class).checkLocalAntiSpam(messageContent, "***");
        // 调用此接口会在替换敏感词之后通过 antiSpamResult.getContent() 返回
        message.setContent(antiSpamResult.getContent());
        // Any non-zero operator is treated as a hit; the content has already been overwritten with
        // the masked text whether or not this branch runs.
        if (antiSpamResult.getOperator() != 0) {
            message.setClientAntiSpam(true);
            return true;
        }

        return false;
    }

    /**
     * 将消息内容中敏感词替换为 *
     */
    public static IMMessage getMsg(IMMessage message) {
        // The message is modified in place, and the same object is returned so the call can be
        // chained.
        String messageContent = message.getContent();
        // 调用此接口会在替换敏感词之后通过 antiSpamResult.getContent() 返回
        message.setContent(NIMClient.getService(MsgService.class).checkLocalAntiSpam(messageContent, "*").getContent());
        return message;
    }

    /**
     * Same masking as the IMMessage overload, applied to chat-room messages.
     */
    public static ChatRoomMessage getMsg(ChatRoomMessage message) {
        String messageContent = message.getContent();
        // 调用此接口会在替换敏感词之后通过 antiSpamResult.getContent() 返回
        message.setContent(NIMClient.getService(MsgService.class).checkLocalAntiSpam(messageContent, "*").getContent());
        return message;
    }

    /**
     * 将内容中敏感词替换为 replace
     */
    public static String replaceSensitiveWord(String content, String replace) {
        // Null or empty content is returned unchanged without calling the SDK.
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        return NIMClient.getService(MsgService.class).checkLocalAntiSpam(content, replace).getContent();
    }
}
