/*
 * Binds posts from followed users into detail-style rows: expandable text, author avatar status, a
 * video cover that opens a preview, an image banner, and a voice clip indicator. Voice play state
 * is read from each post's sound-playing flag, so whoever changes that flag must rebind the row to
 * update the icons. Banner page taps go to an optional listener with the post and its row
 * position; other taps go through registered child ids.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.CircleDetailBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.PreviewVideoActivity;
import com.mellador.siyu.circle.widget.BannerImageHolder;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

public class CircleAttentionAdapter extends BaseAdapter<MeCircleBean> {
    /**
     * When null, banner page taps are ignored.
     */
    private OnAttachmentClickListener attachmentListener;
    private SparseBooleanArray expandStates = new SparseBooleanArray();
    protected CircleAttentionAdapter() {
        super(0, 0);
    }

    public void setOnAttachmentClickListener(OnAttachmentClickListener attachmentListener) {
        this.attachmentListener = attachmentListener;
    }

    @Override
    protected void convert(@NonNull BindingViewHolder baseViewHolder, MeCircleBean circle) {
        super.convert(baseViewHolder, circle);
        if (circle == null) return;

        // These ids reach the base adapter's child-click listener, which handles like, comment,
        // share/report and avatar taps.
        baseViewHolder.addOnClickListener(R.id.ll_like)
                .addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.ll_share_report)
                .addOnClickListener(R.id.avatar_view)
                .addOnClickListener(R.id.ll_avatar)
                .addOnClickListener(R.id.ll_start)
                .addOnClickListener(R.id.ll_comment)
                .addOnClickListener(R.id.iv_like);
        CircleDetailBinding binding = (CircleDetailBinding) baseViewHolder.getBinding();
        /**
         * 处理表情显示、展开、收起状态
         */
        binding.contentText.setExpandableText(StringUtils.refreshEditTextUI(circle.getText()), expandStates, baseViewHolder.getAdapterPosition());
        // Both the description and the title open the post's detail screen by its id.
        binding.descText.setOnClickListener(v -> {
            CircleDetailActivity.start(mContext, circle.id);

        });
        binding.titleText.setOnClickListener(v -> {
            CircleDetailActivity.start(mContext, circle.id);
        });
        UserInfo info = circle.getMe();
        boolean follow = false;
        if (info != null && info.getUserInRoom() != null && info.getFollowInRoom()) {
            follow = true;
        }
        boolean isLive = info != null && info.getGender() == 2;
        binding.avatarView.setOnline(follow, isLive, info != null && info.getOnline() == 1);
        if (circle.getVideo() != null && !TextUtils.isEmpty(circle.getVideo())) {
            binding.bottomCard.setVisibility(View.VISIBLE);
            // The cover falls back to the video address when no cover is set; tapping the icon
            // previews the video itself.
            String cover = TextUtils.isEmpty(circle.getVideoCover()) ? circle.getVideo() : circle.getVideoCover();
            ImageLoadUtils.loadImageNoDefault(mContext, cover, binding.vipIcon);
            binding.moreIcon.setOnClickListener(v -> {
                PreviewVideoActivity.start(mContext, circle.getVideo());
            });
        } else {

            binding.bottomCard.setVisibility(View.GONE);
        }
        if (circle.getAttachmentsUrl() == null || CollectionUtils.isEmpty(circle.getAttachmentsUrl())) {
            binding.bannerView.setVisibility(View.GONE);
            binding.topCard.setVisibility(View.GONE);
        } else {
            binding.topCard.setVisibility(View.VISIBLE);
            binding.bannerView.setVisibility(View.VISIBLE);
            // The position is captured at bind time and handed back unchanged with every banner
            // tap for this row.
            setupBanner(circle.getAttachmentsUrl(), binding, circle, baseViewHolder.getAdapterPosition());
        }
        if (!TextUtils.isEmpty(circle.getSound())) {
            //有语音
            binding.likeLayout.setVisibility(View.VISIBLE);
            // The playing flag picks both the badge image and whether the voice animation runs.
            if (circle.isSoundPlaying()) {
                binding.badgeIcon.setImageResource(R.drawable.ic_circle_attention_paly);
            } else {
                binding.badgeIcon.setImageResource(R.drawable.ic_circle_attention_stop);
            }
            if (circle.isSoundPlaying()) {
                // A new animation drawable is loaded from resources on each bind and started right
                // away. The stopped state uses a static drawable instead.
                AnimationDrawable animationDrawable = (AnimationDrawable) baseViewHolder.itemView.getContext().getResources().getDrawable(R.drawable.anim_circle_voice_long);
                binding.giftIcon.setImageDrawable(animationDrawable);
                animationDrawable.start();
            } else {
                binding.giftIcon.setImageDrawable(baseViewHolder.itemView.getContext().getResources().getDrawable(R.drawable.cyyt_14));
            }
        } else {
            //没有语音
            binding.likeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Every page tap reports the whole post and the row position, not the index of the tapped
     * page.
     */
    private void setupBanner(List<String> imageList, CircleDetailBinding binding, MeCircleBean
            data, int pos) {
        MZBannerView bannerView = binding.bannerView;
        bannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (attachmentListener != null) {
                    attachmentListener.onAttachmentClick(data, pos);
                }
            }
        });
        // Each banner page gets its own holder from the creator.
        bannerView.setPages(imageList, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new BannerImageHolder();
            }
        });
    }

    /**
     * Implemented by the screen that opens attachments; the position it gets is the adapter row,
     * not a banner page.
     */
    public interface OnAttachmentClickListener {
        void onAttachmentClick(MeCircleBean dataList, int pos);
    }
}
