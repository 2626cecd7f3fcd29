/*
 * Pages a list of circle posts in a ViewPager, one item_tik_tok page per post, and keeps removed
 * pages for reuse. destroyItem puts each removed page into recycledViews, and instantiateItem
 * takes from that pool before inflating a new one. This way only as many pages exist as the pager
 * keeps alive at once. Each page carries a TikTokViewHolder in its tag, made once at inflation.
 * instantiateItem reads it back on reuse and stamps it with the page's current position.
 */
package com.drarotra.dkplayer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.tiaopi.live.R;
import com.drarotra.dkplayer.widget.component.TikTokView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class TikTokPagerAdapter extends PagerAdapter {

    /**
     * The caller's list is kept as is, not copied, so changes to it show through getCount.
     */
    private List<MeCircleBean> items;
    /**
     * Pool of pages detached by destroyItem, taken from the front in instantiateItem.
     */
    private List<View> recycledViews = new ArrayList<>();

    public TikTokPagerAdapter(List<MeCircleBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return (items == null)? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is the page view itself, as returned by instantiateItem.
        return (view == object);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context ctx = container.getContext();

        View view = null;
        if (recycledViews.size() > 0){
            view = recycledViews.get(0);
            recycledViews.remove(0);
        }

        TikTokViewHolder tikTokViewHolder;

        if (null == view) {
            view = LayoutInflater.from(ctx).inflate(R.layout.item_tik_tok, container, false);
            tikTokViewHolder = new TikTokViewHolder(view);
        } else {
            // A reused page already has its holder in the tag, set by the TikTokViewHolder
            // constructor.
            tikTokViewHolder = (TikTokViewHolder) view.getTag();
        }

        MeCircleBean badgeItem = items.get(position);
        //加载缩微图
        if(!TextUtils.isEmpty(badgeItem.getVideo())){
            Glide.with(ctx).load(badgeItem.getVideoCover()).into(tikTokViewHolder.thumbImage);
        } else {
            Glide.with(ctx).clear(tikTokViewHolder.thumbImage);
        }

        // Stored so code holding the holder can tell which post the page shows. On reuse it
        // overwrites the index of the post the page showed before.
        tikTokViewHolder.position = position;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The view is kept rather than dropped, so the next instantiateItem can reuse it without
        // inflating.
        recycledViews.add(view);
    }

    /**
     * Caches a page's child views so they are looked up once per inflation rather than on each
     * bind.
     */
    public static class TikTokViewHolder {
        public int position;
        public TikTokView tikTokView;
        public ImageView
                    thumbImage, playIcon, playButton, chatButton, shareButton, orientationButton,
                    backButton, likeButton, followGif;
        public TextView titleText, attentionText, chatCountText, likeCountText, tagText, timeText,
                    currentNumText;
        public SeekBar progressBar;
        public FrameLayout playerContainer;
        public BannerViewPager<String, BannerImageHolder> photoBanner;
        public AvatarView userAvatar;

        TikTokViewHolder(View itemView) {
            // Most controls are looked up inside tikTokView, while the player container, photo
            // banner and avatar are looked up from the page root.
            tikTokView = itemView.findViewById(R.id.tiktok_View);
            titleText = tikTokView.findViewById(R.id.tv_title);
            thumbImage = tikTokView.findViewById(R.id.iv_thumb);
            playIcon = tikTokView.findViewById(R.id.play_btn);
            playButton = tikTokView.findViewById(R.id.bt_play);
            progressBar = tikTokView.findViewById(R.id.seekBar);
            playerContainer = itemView.findViewById(R.id.container);
            photoBanner = itemView.findViewById(R.id.photo_view);
            userAvatar = itemView.findViewById(R.id.user_avatar);
            backButton = tikTokView.findViewById(R.id.ic_back);
            orientationButton = tikTokView.findViewById(R.id.ic_change_orientation);
            followGif = tikTokView.findViewById(R.id.dkplayer_gif_guangzhu);
            likeButton = tikTokView.findViewById(R.id.bt_like);
            chatButton = tikTokView.findViewById(R.id.bt_chat);
            shareButton = tikTokView.findViewById(R.id.bt_share);
            playButton = tikTokView.findViewById(R.id.bt_play);
            attentionText = tikTokView.findViewById(R.id.tv_your_attention);
            chatCountText = tikTokView.findViewById(R.id.tv_chat_content_num);
            likeCountText = tikTokView.findViewById(R.id.tv_like_num);
            tagText = tikTokView.findViewById(R.id.tv_tag);
            timeText = tikTokView.findViewById(R.id.tv_time);
            currentNumText = tikTokView.findViewById(R.id.tv_current_num);

            // Stored in the tag so instantiateItem can get the holder back from a recycled page.
            itemView.setTag(this);
        }
    }
}
