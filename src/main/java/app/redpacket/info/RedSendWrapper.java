/*
 * Carries one sent-packet summary as its own type for posting on the RxBus event bus.
 */
package app.redpacket.info;

import com.dratavan.xchat_android_core.redPacket.bean.RedSendInfo;

public class RedSendWrapper {
    private RedSendInfo sendInfo;

    public RedSendWrapper(RedSendInfo info) {
        this.sendInfo = info;
    }

    public RedSendInfo getSendInfo() {
        return sendInfo;
    }
}
