/*
 * Carries a level-up notice in a custom IM message: level sequence, level name, notice text, two
 * further level strings and the member's nick and avatar. Both type codes come from the caller.
 * packData writes the seven string fields under keys equal to their names, and parseData reads the
 * same keys back, so the two methods must be changed together.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class LevelUpAttachment extends CustomAttachment {

    public String levelSeq; // 升级的等级
    public String levelName; // 会员等级名称
    public String levelNotice;
    public String levelLarge;
    public String levelUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int type;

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

    public String nick;  // 会员昵称
    public String avatar;  //會員頭像


    public LevelUpAttachment(int first, int second) {
        super(first, second);
    }


    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("levelSeq", levelSeq);
        data.put("levelName", levelName);
        data.put("levelNotice", levelNotice);
        data.put("levelLarge", levelLarge);
        data.put("levelUrl", levelUrl);
        data.put("nick", nick);
        data.put("avatar", avatar);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // getString returns null for a missing key, so a partial payload clears those fields;
        // unlike LeaveModeAttachment, earlier values are not kept. data must be non-null here
        // because nothing checks it.
        this.levelSeq = data.getString("levelSeq");
        this.levelName = data.getString("levelName");
        this.levelNotice = data.getString("levelNotice");
        this.levelLarge = data.getString("levelLarge");
        this.levelUrl = data.getString("levelUrl");
        this.nick = data.getString("nick");
        this.avatar = data.getString("avatar");
    }


}
