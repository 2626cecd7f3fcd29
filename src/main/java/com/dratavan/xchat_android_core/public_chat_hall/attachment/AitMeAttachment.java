/*
 * Moves the mentioner's uid, nick and avatar, and the mention text, in and out of the custom
 * attachment's JSON. Each field uses a key of the same name, and parseData reads exactly the keys
 * that packData writes.
 */
package com.dratavan.xchat_android_core.public_chat_hall.attachment;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

/** Tells the user that someone @-mentioned them in the public chat hall (family 28, kind 284): who and what was said. */
public class AitMeAttachment extends CustomAttachment {
    private long uid;
    private String nick;
    private String avatar;
    private String content;

    /**
     * 282, in the same family 28, is AitFriendsAttachment's kind. The kind number is what
     * separates the two attachments.
     */
    public AitMeAttachment() {
        super(28, 284);
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("avatar", avatar);
        data.put("content", content);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getLongValue gives 0 when "uid" is missing, while getString gives null for a
        // missing nick, avatar or content.
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
        content = data.getString("content");
    }
}
