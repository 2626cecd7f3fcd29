// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/** An image message's body: where the image is. */
public class ImageAttachment implements MsgAttachment {
    private final String url;

    public ImageAttachment(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("url", url).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
