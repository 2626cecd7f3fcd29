/*
 * Binds recommended rooms into FunRoomBinding2 cards that show heat, a cover and a truncated
 * title, and opens the room on tap.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.FunRoomBinding2;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.utils.StringTruncateUtils;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

public class HomeHotRecommendAdapter extends BaseAdapter<FunRoomInfo> {
    private Context context;

    protected HomeHotRecommendAdapter() {
        super(0, 0);
    }

    @Override
    protected void convert(BindingViewHolder helper, FunRoomInfo item) {
        super.convert(helper, item);
        if (item == null) {
            return;
        }
        FunRoomBinding2 binding = (FunRoomBinding2) helper.getBinding();
        context = helper.itemView.getContext();

        binding.titleText.setText(String.valueOf(item.getHeat()));
        // An empty avatar falls back to the default cover, so a recycled card drops the old image.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoadUtils.loadKtvRoundBackground(context, item.getAvatar(), binding.coverImage);
        } else {
            binding.coverImage.setImageResource(R.drawable.default_cover);
        }
        // The title is truncated with a limit of 16; an empty result shows a fixed placeholder
        // text instead.
        String subTitle = StringTruncateUtils.truncate(item.getTitle(), 16);
        if (!TextUtils.isEmpty(subTitle)) {
            binding.subtitleText.setText(subTitle);
        } else {
            binding.subtitleText.setText("虚位以待");
        }

        // The listener is set on every bind so it captures the current item. A uid of 0 or less
        // ignores the tap; any other opens the room with sources 2 and 0 and logs a home-page
        // event.
        helper.itemView.setOnClickListener(v ->  {
                if (item.getUid() > 0) {
                    AVRoomActivity.startWithSources(context, item.getUid(), 2, 0);

                    StatisticManager.Instance().onEvent("Page_Home_FunRoom", "首页-推荐房间");
                }
            }
        );
    }
}
