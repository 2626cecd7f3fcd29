/*
 * Binds followed-room entries through data binding, then wires row clicks and stretches the left
 * panel to nearly the full screen width.
 */
package com.dratavan.cutesound.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.room.bean.AttentionRoomInfo;

public class AttentionHomeAdapter extends BaseAdapter<AttentionRoomInfo> {
    public AttentionHomeAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);

    }

    @Override
    protected void convert(BindingViewHolder helper, AttentionRoomInfo item) {
        super.convert(helper, item);
        // Clicks on these child views go to the adapter's child-click listener, so the host tells
        // the left panel from the cancel action by view id.
        helper.addOnClickListener(R.id.rl_left)
                .addOnClickListener(R.id.tv_cancel);
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.rl_left).getLayoutParams();
        // The width is screen width minus 16dp in pixels, set on every bind; for example, a 1080px
        // screen at density 3 gives 1080 - 48 = 1032px.
        layoutParams.width = (UIUtil.getScreenWidth(mContext) - UIUtil.dip2px(mContext, 16d));
        helper.getView(R.id.rl_left).setLayoutParams(layoutParams);

        ImageView livingImg = helper.getView(R.id.live);
    }
}
