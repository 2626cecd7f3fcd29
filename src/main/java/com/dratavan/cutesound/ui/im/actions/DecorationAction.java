/*
 * Chat input-panel action that opens the decoration store for the conversation's account,
 * converting the account string to a long id with NumberUtils.toLong.
 */
package com.dratavan.cutesound.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.tiaopi.live.R;
import com.dratavan.cutesound.decoration.view.DecorationStoreActivity;
import com.dratavan.xchat_android_library.utils.NumberUtils;

public class DecorationAction extends BaseAction {


    public DecorationAction() {
        super(R.drawable.icon_decoration_action, R.string.decoration_action);
    }

    @Override
    public void onClick() {
        DecorationStoreActivity.start(getActivity(), NumberUtils.toLong(getAccount()));
    }

}
