/*
 * Binds feed posts ("circle" entries) into rows. Each row shows expandable text, an order
 * countdown badge, the author's avatar status and a video cover. It also shows up to three like
 * avatars, clickable topic labels parsed from the text, and a nested photo grid. Per-row expand
 * state lives in one array keyed by adapter position, so it survives view recycling. Row clicks
 * are exposed through registered child ids; the title, date, label and photo handling is wired
 * inside the bind itself.
 */
package com.mellador.siyu.circle.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.ImageTextBinding2;
import com.dratavan.cutesound.databinding.MeCircleBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;

import java.util.ArrayList;
import java.util.List;
import com.dratavan.xchat_android_core.BR;

public class CircleAdapter extends BaseAdapter<MeCircleBean> {

    /**
     * Maps adapter position to expanded or collapsed text, so a recycled view restores the right
     * state for the row it now shows.
     */
    private final SparseBooleanArray expandStates;
    /**
     * Only the three-argument constructor can set this; the two-argument one keeps the default,
     * which leaves the action bar shown.
     */
    private boolean hideActions = false;
    public CircleAdapter(int layoutResId, int variableId,boolean hideActions) {
        super(layoutResId, variableId);

        this.hideActions = hideActions;
        expandStates = new SparseBooleanArray();
    }
    public CircleAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);

        expandStates = new SparseBooleanArray();
    }

    @Override
    protected void convert(@NonNull BindingViewHolder baseViewHolder, MeCircleBean circle) {
        super.convert(baseViewHolder, circle);
        // The base bind runs first even for a null item; only the row-specific work below is
        // skipped.
        if (circle == null) return;

        // These ids are reported to the base adapter's child-click listener, so the owning screen
        // handles avatar, gift, order, chat and similar taps.
        baseViewHolder.addOnClickListener(R.id.fl_thumb)
                .addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.avatar_view)
                .addOnClickListener(R.id.tv_gift)
                .addOnClickListener(R.id.ll_order)
                .addOnClickListener(R.id.ll_avatar)
                .addOnClickListener(R.id.recyclerView)
                .addOnClickListener(R.id.tv_chat);
        MeCircleBinding binding = (MeCircleBinding) baseViewHolder.getBinding();
        if(hideActions){
            binding.actionBar.setVisibility(View.GONE);
        }else{
            binding.actionBar.setVisibility(View.VISIBLE);
        }
        /**
         * 处理表情显示、展开、收起状态
         */
        binding.contentText.setExpandableText(StringUtils.refreshEditTextUI(circle.getText()), expandStates, baseViewHolder.getAdapterPosition());
        // Title and date both open the post's detail screen by its id.
        binding.titleText.setOnClickListener(v -> {
            CircleDetailActivity.start(mContext, circle.id);
        });
        binding.dateText.setOnClickListener(v -> {
            CircleDetailActivity.start(mContext, circle.id);

        });

        //显示订单，0为没有订单的动态
        if (circle.getOrderEndTime() == 0) {
            binding.actionLayout.setVisibility(View.GONE);
        } else {
            binding.actionLayout.setVisibility(View.VISIBLE);
            // The order end time is compared with the device clock in milliseconds: a future end
            // time shows the countdown, a past one shows the ended label.
            long currentTime = System.currentTimeMillis();
            if (circle.getOrderEndTime() > currentTime) { //订单未结束
                // While the order is running, a missing author or one whose online value is 0 gets
                // the half-transparent badge background; any other value gets the solid one.
                if (circle.me == null || circle.me.getOnline() == 0) {
                    binding.distanceText.setBackgroundResource(R.drawable.shape_4488ff_73dcfb_alpha50);
                } else {
                    binding.distanceText.setBackgroundResource(R.drawable.shape_4488ff_73dcfb);
                }
                binding.distanceText.setText(circle.getCutTime());
            } else { //订单结束
                binding.distanceText.setBackgroundResource(R.drawable.shape_black_order);
                binding.distanceText.setText("结束");
            }
        }


        UserInfo info = circle.getMe();
        boolean follow = false;
        // Follow is true only when the user has a room-presence value and the follow-in-room flag
        // is set; gender 2 is what this code passes as the live flag.
        if (info != null && info.getUserInRoom() != null && info.getFollowInRoom()) {
            follow = true;
        }
        boolean isLive = info != null && info.getGender() == 2 ? true : false;
        binding.avatarView.setOnline(follow, isLive, info != null && info.getOnline() == 1);


        if (circle.getVideo() != null && !TextUtils.isEmpty(circle.getVideo())) {
            binding.cardView.setVisibility(View.VISIBLE);
            // When no cover is set, the video address itself is handed to Glide as the image to
            // load.
            String cover = TextUtils.isEmpty(circle.getVideoCover()) ? circle.getVideo() : circle.getVideoCover();
            Glide.with(mContext)
                    .load(cover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.moreImage);
        } else {

            binding.cardView.setVisibility(View.GONE);
        }

        // Each block below overrides the visibility set by the one before, so the last one that
        // matches decides. For example, two likers run blocks one and two, leaving avatars 1 and 2
        // shown and 3 hidden.
        if (!CollectionUtils.isEmpty(circle.thumbupUsers)) {
            if (circle.thumbupUsers.get(0) != null) {
                ImageLoadUtils.loadAvatar(binding.userAvatar1, circle.thumbupUsers.get(0).getAvatar());
                binding.userAvatar1.setVisibility(View.VISIBLE);
                binding.userAvatar2.setVisibility(View.GONE);
                binding.userAvatar3.setVisibility(View.GONE);
            }
            if (circle.thumbupUsers.size() > 1 && circle.thumbupUsers.get(1) != null) {
                ImageLoadUtils.loadAvatar(binding.userAvatar2, circle.thumbupUsers.get(1).getAvatar());
                binding.userAvatar1.setVisibility(View.VISIBLE);
                binding.userAvatar2.setVisibility(View.VISIBLE);
                binding.userAvatar3.setVisibility(View.GONE);
            }
            if (circle.thumbupUsers.size() > 2 && circle.thumbupUsers.get(2) != null) {
                ImageLoadUtils.loadAvatar(binding.userAvatar3, circle.thumbupUsers.get(2).getAvatar());
                binding.userAvatar1.setVisibility(View.VISIBLE);
                binding.userAvatar2.setVisibility(View.VISIBLE);
                binding.userAvatar3.setVisibility(View.VISIBLE);
            }

        } else {

            binding.userAvatar1.setVisibility(View.GONE);
            binding.userAvatar2.setVisibility(View.GONE);
            binding.userAvatar3.setVisibility(View.GONE);
        }

        // Topic labels are taken from the raw text, not from the emoji-converted text bound above.
        ArrayList<String> labels = parseTopics(circle.getText());
        if (!CollectionUtils.isEmpty(labels)) {
            binding.labelsView.setVisibility(View.VISIBLE);
            binding.labelsView.setLabels(labels);
        } else {
            binding.labelsView.setVisibility(View.GONE);
        }
        // A tap wraps the label text in a search bean, marks that label as selected, and opens the
        // topic detail screen for it.
        binding.labelsView.setOnLabelClickListener((label, data, position) -> {

            String topic = (String) data;
            TopicSearchBean topicSearchBean = new TopicSearchBean();
            topicSearchBean.setText(topic);
            binding.labelsView.setSelects(new int[]{position});
            TopicDetailActivity.start(mContext, topicSearchBean);
        });
        if (circle.getAttachmentsUrl() == null || CollectionUtils.isEmpty(circle.getAttachmentsUrl())) {
            binding.photoRecycler.setVisibility(View.GONE);
        } else {
            binding.photoRecycler.setVisibility(View.VISIBLE);
            // Two or fewer images use a 2-column grid with 155dp cells; three or more use 3
            // columns with 105dp cells. The same threshold is repeated in the inner bind.
            if (circle.getAttachmentsUrl().size() <= 2) {
                binding.photoRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                binding.photoRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // Nested scrolling is turned off, so the grid doesn't scroll on its own inside the
            // feed list.
            binding.photoRecycler.setNestedScrollingEnabled(false);
            // A fresh inner adapter is built on every bind; its image-size rule reads the
            // attachment count of the post captured here.
            BaseAdapter<String> adapter = new BaseAdapter<String>(R.layout.item_image, BR.url) {
                @Override
                protected void convert(@NonNull BindingViewHolder baseViewHolder, String s) {
                    super.convert(baseViewHolder, s);

                    ImageTextBinding2 itemImageBinding = (ImageTextBinding2) baseViewHolder.getBinding();


                    ViewGroup.LayoutParams para = itemImageBinding.ivIcon.getLayoutParams();
                    if (circle.getAttachmentsUrl().size() <= 2) {
                        para.width = UIUtil.dip2px(mContext, 155);
                        para.height = UIUtil.dip2px(mContext, 155);
                    } else {
                        para.width = UIUtil.dip2px(mContext, 105);
                        para.height = UIUtil.dip2px(mContext, 105);
                    }
                    itemImageBinding.ivIcon.setLayoutParams(para);
                }
            };

            adapter.setNewData(circle.getAttachmentsUrl());
            binding.photoRecycler.setAdapter(adapter);

            binding.photoRecycler.setOnTouchInvalidPositionListener(action -> false);

        }
    }

    /**
     * Pairs successive '#' marks into topics that include both marks. A pair is accepted when its
     * length is 3 to 22 characters; both marks are then consumed. Otherwise only the first mark is
     * dropped, so the second can open the next topic. For example, "##x#" has marks at 0, 1 and 3:
     * "##" (length 2) is rejected, then "#x#" is accepted. Duplicate topics are added once, in
     * first-seen order.
     */
    private ArrayList<String> parseTopics(String text) {
        ArrayList<String> labels = new ArrayList<>();
        labels.clear();
        int len = text.length();
        List<Integer> topicIndexs = new ArrayList<>();
        // Each pass searches from the current index; after a hit, the loop increment moves the
        // next search one past that '#'. The loop ends when no '#' remains.
        for (int i = 0; i <= len; i++) {
            i = text.indexOf("#", i);
            if (i == -1) {
                break;
            }
            topicIndexs.add(i);
        }
        for (int i = 0; i < topicIndexs.size(); ) {
            if (i + 1 < topicIndexs.size()) {
                // The end index is one past the next mark, so the closing '#' is included in the
                // topic.
                String topic = text.substring(topicIndexs.get(i), topicIndexs.get(i + 1) + 1);
                if (!TextUtils.isEmpty(topic)) {
                    if (topic.length() <= 22 && topic.length() > 2) {
                        i = i + 2;
                        if (!labels.contains(topic)) {
                            labels.add(topic);
                        }
                    } else {
                        i = i + 1;
                    }
                }
            } else {
                // A final unpaired '#' can't form a topic, so the loop ends.
                i = topicIndexs.size();
            }
        }
        return labels;
    }

}
