/*
 * Serializable holder that pairs a room uid string with a flag for showing the gift modal; it only
 * stores and returns the two values, with no checks.
 */
package com.dratavan.cutesound.ui.im.bean;

import java.io.Serializable;

public class RouterValueBean implements Serializable {
    private String roomUid;
    private boolean showGiftModal;

    public String getRoomUid() {
        return roomUid;
    }

    public boolean isShowGiftModal() {
        return showGiftModal;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public void setShowGiftModal(boolean showGiftModal) {
        this.showGiftModal = showGiftModal;
    }
}
