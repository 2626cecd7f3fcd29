/*
 * Event object that carries a gift attachment to show in a room. A sender fills one of three slots
 * (single gift, multi gift or multi lucky gift), and the receiver checks which slot is non-null.
 */
package com.dratavan.xchat_android_core.gift.event;

import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;

public class GiftShowInRoomEvent {

    public GiftAttachment mGiftAttachment;
    /**
     * Readable through getMultiGiftAttachment or directly; the other two slots have no getter, so
     * receivers read those public fields.
     */
    public MultiGiftAttachment multiGiftAttachment;
    public MultiLuckyGiftAttachment multiLuckyGiftAttachment;

    public MultiGiftAttachment getMultiGiftAttachment() {
        return multiGiftAttachment;
    }

    public void setGiftAttachment(GiftAttachment giftAttachment) {
        mGiftAttachment = giftAttachment;
    }
    public void setMultiGiftAttachment(MultiGiftAttachment multiGiftAttachment) {
        this.multiGiftAttachment = multiGiftAttachment;
    }
    public void setMultiLuckyGiftAttachment(MultiLuckyGiftAttachment multiLuckyGiftAttachment) {
        this.multiLuckyGiftAttachment = multiLuckyGiftAttachment;
    }

}
