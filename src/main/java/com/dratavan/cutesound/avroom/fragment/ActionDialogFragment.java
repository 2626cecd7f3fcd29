/*
 * Base for room fragments that show a list of action entries; setPosition and onNewIntent are
 * empty hooks subclasses may override.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.content.Intent;

import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;

import java.util.List;

public  abstract  class ActionDialogFragment extends BaseFragment {
    public void setPosition(int i) {
    }
    public abstract void showActions(List<ActionDialogInfo> data);

    /** Called with the new intent when the room screen is opened again. */
    public void onNewIntent(Intent intent) {
    }
}
