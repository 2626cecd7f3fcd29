/*
 * Carries a moment-comment notice under the type pair (39, 396), holding a MomentMsgBean. Both
 * directions go through Gson text, so the payload keys are the bean's field names.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.im.moment.MomentMsgBean;

/**
 * 动态评论
 *
 */
public class MomentCommentAttachment extends CustomAttachment {
    private MomentMsgBean momentMsgBean;


    public MomentCommentAttachment() {
        super(39, 396);
    }

    public MomentMsgBean getMomentMsgBean() {
        return momentMsgBean;
    }


    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(momentMsgBean));
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each received payload replaces momentMsgBean with a new instance; Gson ignores keys that
        // have no matching field.
        momentMsgBean = new Gson().fromJson(data.toJSONString(), MomentMsgBean.class);
    }

    public void setMomentMsgBean(MomentMsgBean momentMsgBean) {
        this.momentMsgBean = momentMsgBean;
    }

}
