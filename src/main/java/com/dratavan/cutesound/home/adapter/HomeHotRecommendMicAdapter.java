/*
 * Shows a row of avatar urls as bordered circle images, with the border color picked by a color
 * scheme.
 */
package com.dratavan.cutesound.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class HomeHotRecommendMicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Scheme 2 selects one border color; any other value, including this default of 1, selects the
     * other.
     */
    private int colorScheme = 1;

    public HomeHotRecommendMicAdapter() {
        super(R.layout.item_home_hot_recommend_mic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item == null) {
            return;
        }

        CircleImageView head = helper.getView(R.id.iv_avatar);
        ImageLoadUtils.loadAvatar(head, item);
        // The border width is 2dp converted to pixels and is set on every bind, together with the
        // color.
        head.setBorderWidth(ScreenUtil.dip2px(2));
        if (colorScheme == 2) {
            head.setBorderColor(Color.parseColor("#E7D8FF"));
        } else {
            head.setBorderColor(Color.parseColor("#DEFCFF"));
        }
    }
}
