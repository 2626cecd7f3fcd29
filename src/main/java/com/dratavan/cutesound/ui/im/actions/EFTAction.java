/*
 * Chat input-panel action that opens the EFT red-packet sending dialog for the current
 * conversation account, titled with input_panel_empty.
 */
package com.dratavan.cutesound.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.tiaopi.live.R;
import com.mellador.bibi.redpachet.activity.SendEFTRedPacketDialog;

public class EFTAction extends BaseAction {


    public EFTAction() {
        super(R.drawable.icon_eft_action, R.string.input_panel_empty);
    }

    @Override
    public void onClick() {
        SendEFTRedPacketDialog.start(getActivity(), getAccount());
    }
}
