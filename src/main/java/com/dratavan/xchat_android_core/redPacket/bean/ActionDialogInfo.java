/*
 * An activity pop-up: its picture and the page it opens.
 */
package com.dratavan.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class ActionDialogInfo implements Serializable {
    private String alertWinPic;
    private String skipUrl;

    public String getAlertWinPic() {
        return alertWinPic;
    }

    public String getSkipUrl() {
        return skipUrl;
    }
}
