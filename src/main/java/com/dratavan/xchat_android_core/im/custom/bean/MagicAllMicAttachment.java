/*
 * Carries a magic effect aimed at several users (targetUids) under the type pair (16, 162),
 * wrapping a MultiMagicReceivedInfo. packData flattens the info and adds animation data looked up
 * from MagicModel by magic id. parseData rebuilds the info with fastjson rather than Gson, so the
 * payload keys must match what fastjson binds on that class.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.magic.MagicModel;
import com.dratavan.xchat_android_core.magic.bean.MagicInfo;
import com.dratavan.xchat_android_core.magic.bean.MultiMagicReceivedInfo;

public class MagicAllMicAttachment extends CustomAttachment {
    private String uid;
    private MultiMagicReceivedInfo mMultiMagicReceivedInfo;

    public MultiMagicReceivedInfo getMultiMagicReceivedInfo() {
        return mMultiMagicReceivedInfo;
    }

    public MagicAllMicAttachment() {
        super(16, 162);
    }

    public String getUid() {
        return uid;
    }


    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", mMultiMagicReceivedInfo.getUid());
        data.put("avatar", mMultiMagicReceivedInfo.getAvatar());
        data.put("nick", mMultiMagicReceivedInfo.getNick());
        data.put("targetUids", mMultiMagicReceivedInfo.getTargetUids());
        // Keys are renamed here: getMagicId goes out as giftMagicId, getNumber as giftMagicNum and
        // isNeedShowExplode as playEffect.
        data.put("giftMagicId", mMultiMagicReceivedInfo.getMagicId());
        data.put("giftMagicNum", mMultiMagicReceivedInfo.getNumber());
        data.put("playEffect", mMultiMagicReceivedInfo.isNeedShowExplode());
        // The lookup happens at pack time, so the animation URLs and play position are whatever
        // MagicModel returns for this id now; when it returns null, magicSvgUrl, effectSvgUrl and
        // playPosition are left out of the payload entirely.
        MagicInfo mMagicInfo = MagicModel.get().getMagicInfo(mMultiMagicReceivedInfo.getMagicId());
        if (mMagicInfo != null) {
            data.put("magicSvgUrl", mMagicInfo.getPathAnim());
            data.put("effectSvgUrl", mMagicInfo.getExplodeAnim());
            data.put("playPosition", mMagicInfo.getPosition());
        }
        // Only a non-null value is written, so a receiver sees no giftValueVos key rather than a
        // null one.
        if (mMultiMagicReceivedInfo.getGiftValueVos() != null) {
            data.put("giftValueVos", mMultiMagicReceivedInfo.getGiftValueVos());
        }
        data.put("currentTime", mMultiMagicReceivedInfo.getCurrentTime());
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson maps keys onto MultiMagicReceivedInfo's properties; keys such as magicSvgUrl
        // are kept only where that class has a matching property, and others are dropped.
        mMultiMagicReceivedInfo = JSON.parseObject(data.toJSONString(), MultiMagicReceivedInfo.class);
    }

    public void setMultiMagicReceivedInfo(MultiMagicReceivedInfo mMultiMagicReceivedInfo) {
        this.mMultiMagicReceivedInfo = mMultiMagicReceivedInfo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


}
