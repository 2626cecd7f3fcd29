/*
 * Base for room fragments that show a list of action entries; setPosition is an empty hook
 * subclasses may override.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;

import java.util.List;

public  abstract  class ActionDialogFragment extends BaseFragment {
    public void setPosition(int i) {
    }
    public abstract void showActions(List<ActionDialogInfo> data);
}
