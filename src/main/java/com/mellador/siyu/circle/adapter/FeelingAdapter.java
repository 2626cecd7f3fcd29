/*
 * Binds the current-feeling choices: each row shows its name, with state 0 drawn on the
 * shape_see_dialog background and any other state on plain white.
 */
package com.mellador.siyu.circle.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.circle.bean.FeelingBean;

//选择此刻感受列表
public class FeelingAdapter extends BaseQuickAdapter<FeelingBean, BaseViewHolder> {

    public FeelingAdapter() {
        super(R.layout.item_feeling_state);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeelingBean item) {
        if (item == null) return;

        RelativeLayout rlFeelingState = (RelativeLayout) helper.getView(R.id.rl_feeling_state);
        // The background is set in both branches, so a reused row never keeps the other state's
        // look.
        if (item.getState() == 0) {
            rlFeelingState.setBackgroundResource(R.drawable.shape_see_dialog);
        } else {
            rlFeelingState.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.tv_feeling_state, item.getName());
    }
}
