/*
 * Chat input-panel action that opens the lucky-money creation screen from the hosting activity.
 * The public constructor supplies the default icon and title, and the protected one lets
 * subclasses swap them.
 */
package com.dratavan.cutesound.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.tiaopi.live.R;
import com.dratavan.cutesound.luckymoney.view.LuckyMoneyCreationActivity;

public class LuckyMoneyAction extends BaseAction {

    public LuckyMoneyAction() {
        this(R.drawable.icon_lucky_money_action, R.string.action_red_packet);
    }

    @Override
    public void onClick() {
        LuckyMoneyCreationActivity.start(getActivity());
    }

    protected LuckyMoneyAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }
}
