package com.dratavan.xchat_android_core.im.event;

/** Asks the main screen to show one of its tabs: the position of that tab. */
public class WebTabSwitchEvent {
    public final int mPosition;

    public WebTabSwitchEvent(int position) {
        this.mPosition = position;
    }
}
