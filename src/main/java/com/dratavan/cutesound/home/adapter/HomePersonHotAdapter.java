/*
 * Binds hot-room entries into FunRoomBinding2 views through the data-binding BaseAdapter. Each
 * card shows a PK badge, heat count, cover, title, and a tag picture paired with a looping hot
 * animation, and a tap opens the room. Binding adapter position 0 also posts a NewbieGuideEvent
 * over EventBus that carries that item view, so a guide listener can point at the first card.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.FunRoomBinding2;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.im.custom.bean.NewbieGuideEvent;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import app.media.DisplayHelper;

import org.greenrobot.eventbus.EventBus;

public class HomePersonHotAdapter extends BaseAdapter<FunRoomInfo> {
    /**
     * Used for image loading, the animation drawable lookup and starting the room activity.
     */
    private Context context;

    @Override
    protected void convert(BindingViewHolder helper, FunRoomInfo item) {
        // The base convert runs before the null check, so the base class also receives null items.
        super.convert(helper, item);
        if (item == null) {
            return;
        }
        FunRoomBinding2 binding = (FunRoomBinding2) helper.getBinding();
        context = helper.itemView.getContext();
        // pkSign chooses the badge: 1 shows ic_home_pk_team, 2 shows ic_home_pk_position, and 3 or
        // more shows ic_home_pk_room. Zero or negative hides the badge.
        binding.iconFour.setVisibility(item.getPkSign() > 0 ? View.VISIBLE : View.GONE);
        if (item.getPkSign() > 0){
            if (item.getPkSign() > 2){
                binding.iconFour.setImageResource(R.drawable.ic_home_pk_room);
            } else if (item.getPkSign() > 1){
                binding.iconFour.setImageResource(R.drawable.ic_home_pk_position);
            } else {
                binding.iconFour.setImageResource(R.drawable.ic_home_pk_team);
            }
        }

        binding.titleText.setText(String.valueOf(item.getHeat()));
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoadUtils.loadKtvRoundBackground(context, item.getAvatar(), binding.coverImage);
        } else {
            binding.coverImage.setImageResource(R.drawable.default_cover);
        }

        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            binding.subtitleText.setText(title);
        } else {
            binding.subtitleText.setText("虚位以待");
        }
        // The hot animation is tied to the tag picture, so the two are always shown together or
        // hidden together.
        if (!TextUtils.isEmpty(item.getTagPict())) {
            // 如果标签图标不为空，则设置标签图片
            ImageLoadUtils.loadBannerImg(context, item.getTagPict(),
                    binding.iconOne, DisplayHelper.getInstance().dipToPxInt(8.0F));
            binding.iconOne.setVisibility(View.VISIBLE);

            // 加载热度动图
            AnimationDrawable hotAnim = (AnimationDrawable) context.getResources()
                    .getDrawable(R.drawable.anim_tag_hot_1);
            // Looping is switched on so the hot frames keep repeating while the card is visible.
            hotAnim.setOneShot(false);
            hotAnim.start();
            binding.iconThree.setImageDrawable(hotAnim);
            binding.iconThree.setVisibility(View.VISIBLE);
        } else {
            // 否则隐藏标签图片和热度动图
            binding.iconOne.setVisibility(View.GONE);
            binding.iconThree.setVisibility(View.GONE);
        }

        // Only a positive uid opens the room and logs the recommended-room event.
        helper.itemView.setOnClickListener(v -> {
            if (item.getUid() > 0) {
                AVRoomActivity.startWithAvatar(context, item.getUid(), 2, 0,item.getAvatar());
                StatisticManager.Instance().onEvent("Page_Home_FunRoom", "首页-推荐房间");
            }
        });

        // This runs on every bind, so the event is posted again each time position 0 is rebound,
        // for example after scrolling back to the top.
        if (helper.getAdapterPosition() == 0) {
            //通知新手引导，添加热门房view
            EventBus.getDefault().post(new NewbieGuideEvent(0,
                    helper.itemView));
        }
    }

    /**
     * Both base constructor arguments are zero. The constructor is protected, so instances come
     * from subclasses or same-package code.
     */
    protected HomePersonHotAdapter() {
        super(0, 0);
    }
}
