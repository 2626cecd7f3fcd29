/*
 * Carries a moment-approved notice under the type pair (39, 393), wrapping a MomentAuditPassBean.
 * packData turns the bean into Gson text and re-parses it as a fastjson JSONObject, and parseData
 * does the reverse. The payload keys are therefore the bean's Gson field names, and both
 * directions stay symmetric.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.im.moment.MomentAuditPassBean;

/**
 * 动态审核通过消息
 *
 */
public class MomentAuditPassAttachment extends CustomAttachment {
    private MomentAuditPassBean momentPassBean;


    public MomentAuditPassAttachment() {
        super(39, 393);
    }

    public MomentAuditPassBean getMomentPassBean() {
        return momentPassBean;
    }


    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(momentPassBean));
    }

    @Override
    protected void parseData(JSONObject data) {
        momentPassBean = new Gson().fromJson(data.toJSONString(), MomentAuditPassBean.class);
    }

    public void setMomentPassBean(MomentAuditPassBean momentPassBean) {
        this.momentPassBean = momentPassBean;
    }

}
