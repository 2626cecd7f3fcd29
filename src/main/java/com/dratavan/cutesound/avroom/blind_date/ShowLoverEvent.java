/*
 * RxBus event asking the blind-date view to play the lover animation for one pair at once.
 */
package com.dratavan.cutesound.avroom.blind_date;

import com.dratavan.xchat_android_core.room.bean.ShowLoverInfo;

public class ShowLoverEvent {
    private final ShowLoverInfo showLoverInfo;

    public ShowLoverEvent(ShowLoverInfo showLoverInfo) {
        this.showLoverInfo = showLoverInfo;
    }

    public ShowLoverInfo getShowLoverInfo() {
        return showLoverInfo;
    }
}
