/*
 * Holds a notice's title, content, picture address and link address, which parseData fills from
 * the message data and the getters hand out, while packData writes the same four keys back. The
 * fields are private and have no setters, so parseData is their only source.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/** A notice from the app (family 10): title, text, picture and the page it links to. */
public class NoticeAttachment extends CustomAttachment {
    private String title;
    private String content;
    private String picUrl;
    private String url;

    public NoticeAttachment(int first, int second) {
        super(first, second);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("content", content);
        data.put("picUrl", picUrl);
        data.put("url", url);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString returns null for a missing key, so any of the four getters may return null.
        title = data.getString("title");
        content = data.getString("content");
        picUrl = data.getString("picUrl");
        url = data.getString("url");
    }
}
