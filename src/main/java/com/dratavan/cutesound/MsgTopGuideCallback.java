/*
 * The message-tab guide's listener on the main screen: once the guide is gone, the main screen's
 * pending message-tab guide is dropped.
 */
package com.dratavan.cutesound;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;

public class MsgTopGuideCallback implements OnGuideChangedListener {
    private final MainActivity activity;

    public MsgTopGuideCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowed(Controller controller) {
    }

    @Override
    public void onRemoved(Controller controller) {
        activity.msgTopGuide = null;
    }
}
