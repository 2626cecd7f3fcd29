/*
 * Moves a hall line's text and mentioned accounts in and out of the custom attachment's JSON.
 * packData writes them under "content" and "aitUids", and parseData reads the same keys back.
 * PublicChatHallModel checks aitUids to find the lines that mention the current user.
 */
package com.dratavan.xchat_android_core.public_chat_hall.attachment;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

import java.util.ArrayList;
import java.util.List;

/** A public chat hall line that @-mentions friends (family 28, kind 282): the text and the mentioned accounts. */
public class AitFriendsAttachment extends CustomAttachment {
    private String content;
    /**
     * Starts as an empty list, so a new attachment can be packed or searched before setAitUids is
     * called.
     */
    private List<String> aitUids = new ArrayList<>();

    public AitFriendsAttachment() {
        super(28, 282);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getAitUids() {
        return aitUids;
    }

    public void setAitUids(List<String> aitUids) {
        this.aitUids = aitUids;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("content", content);
        data.put("aitUids", aitUids);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.getString("content");
        // An answer without the aitUids key gets an empty list. That keeps the contains() check in
        // PublicChatHallModel from running on null for such lines.
        aitUids = data.containsKey("aitUids") ? data.getJSONArray("aitUids").toJavaList(String.class) : new ArrayList<String>();
    }
}
