package com.dratavan.xchat_android_core.im.custom.bean;

import android.view.View;

/**
 * Asks the main screen to show a newbie guide over view: type 0 the home room list, 1 the
 * moments tab, 2 the message centre.
 */
public class NewbieGuideEvent {
    private final int type;
    private final View view;

    public NewbieGuideEvent(int type, View view) {
        this.type = type;
        this.view = view;
    }

    public int getType() {
        return type;
    }

    public View getView() {
        return view;
    }
}
