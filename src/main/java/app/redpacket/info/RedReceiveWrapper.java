/*
 * Holds one received-packet summary as its own type so it can be posted on RxBus and told apart
 * from other events.
 */
package app.redpacket.info;

import com.dratavan.xchat_android_core.redPacket.bean.RedReceiveInfo;

public class RedReceiveWrapper {
    private RedReceiveInfo receiveInfo;

    public RedReceiveWrapper(RedReceiveInfo info){
        this.receiveInfo = info;
    }

    public RedReceiveInfo getReceiveInfo() {
        return receiveInfo;
    }
}
