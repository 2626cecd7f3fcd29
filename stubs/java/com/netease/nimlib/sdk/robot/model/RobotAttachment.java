// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class RobotAttachment implements MsgAttachment {
    private final String fromRobotAccount;
    private final String function;
    private final String content;
    private final String target;
    private final String params;

    public RobotAttachment(String fromRobotAccount, String function, String content, String target, String params) {
        this.fromRobotAccount = fromRobotAccount;
        this.function = function;
        this.content = content;
        this.target = target;
        this.params = params;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("robotAccid", fromRobotAccount).put("function", function)
                    .put("content", content).put("target", target).put("params", params).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
