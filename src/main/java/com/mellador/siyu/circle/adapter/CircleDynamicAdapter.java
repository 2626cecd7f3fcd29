/*
 * Binds one moment card in a two-column feed. It sizes the cover from dimensions carried in the
 * image URL and splits '#'-delimited topics out of the text. It also shows a voice strip, the
 * nickname, the avatar and abbreviated counts. Topic handling makes two passes over the same text:
 * extractTopics finds the '#…#' pairs, removeTopics strips them from the body, and the first topic
 * is shown on its own with a single leading '#'. Clicks on like, avatar, nickname and voice are
 * registered on the holder, so the hosting screen handles them; only the topic label starts its
 * own page here.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.CardInfoBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_library.utils.DensityUtils;
import com.dratavan.xchat_android_library.utils.ScreenUtils;
import com.mellador.siyu.circle.activity.DynamicTopicDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CircleDynamicAdapter extends BaseAdapter<MeCircleBean> {

    public CircleDynamicAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    //去除话题
    private String removeTopics(String content) {
        // Removes every extracted topic, repeated occurrences included, because String.replace
        // replaces all matches; "hi #fun# ok" becomes "hi  ok".
        ArrayList<String> topics = extractTopics(content);
        for (int i = 0; i < topics.size(); i++) {
            content = content.replace(topics.get(i), "");
        }
        return content;
    }

    //获取话题列表
    private ArrayList<String> extractTopics(String content) {
        // Returns distinct topics in order of first appearance, each still wrapped in its two '#'
        // marks.
        ArrayList<String> topicList = new ArrayList<>();
        topicList.clear();
        int length = content.length();
        String selfTopic = "";
        List<Integer> indexList = new ArrayList<>();
        // Collects the index of every '#'. The loop's i++ moves one past the last match so indexOf
        // finds the next one, and -1 ends the scan; for "a#x#b#" the list is 1, 3, 5.
        for (int i = 0; i <= length; i++) {
            i = content.indexOf("#", i);
            if (i == -1) {
                break;
            }
            indexList.add(i);
        }

        // Walks the '#' positions as opening/closing pairs. A pair that forms a topic consumes
        // both marks. Otherwise only the opener is dropped, so the closing '#' can start the next
        // candidate. A lone trailing '#' ends the walk.
        for (int i = 0; i < indexList.size(); ) {
            if (i + 1 < indexList.size()) {
                // The +1 keeps the closing '#', so positions 1 and 3 in "a#x#b#" give "#x#".
                selfTopic = content.substring(indexList.get(i), indexList.get(i + 1) + 1);
                if (!TextUtils.isEmpty(selfTopic)) {
                    // Accepts 3 to 22 characters including both marks, i.e. 1 to 20 characters of
                    // topic. "##" (length 2) is rejected, and its second '#' is retried as an
                    // opener; duplicates are not added again.
                    if (selfTopic.length() > 22 || selfTopic.length() <= 2) {
                        i++;
                    } else {
                        i += 2;
                        if (!topicList.contains(selfTopic))
                            topicList.add(selfTopic);
                    }
                }
            } else {
                i = indexList.size();
            }
        }

        return topicList;
    }

    //格式化话题
    private String formatTopic(String topic) {
        // Drops every '#' and puts one in front, so "#fun#" is shown as "#fun".
        return "#" + topic.replace("#", "");
    }

    @Override
    protected void convert(BindingViewHolder helper, MeCircleBean item) {
        super.convert(helper, item);
        if (item == null) return;
        helper.addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.avatar)
                .addOnClickListener(R.id.nick_name)
                .addOnClickListener(R.id.ll_voice);
        final CardInfoBinding binding = (CardInfoBinding) helper.getBinding();

        if (!TextUtils.isEmpty(item.getVideoCover())) {//视频动态
            binding.ivVideo.setVisibility(View.VISIBLE);
            Log.i(BaseQuickAdapter.TAG, "视频 宽度");
            int[] ints = parseImageSize(item.getVideoCover());
            // Half the screen width less a 7dp gutter, so two cards fit side by side; on a 1080px
            // screen at density 3 this is (1080 - 21) / 2 = 529px.
            int width = (ScreenUtils.getScreenWidth(this.mContext) - DensityUtils.dip2px(mContext, 7)) / 2;
            ViewGroup.LayoutParams layoutParams = binding.ivCover.getLayoutParams();
            layoutParams.width = width;
            // The taller 202dp slot is used only when the parsed height exceeds the width; equal
            // sizes, including the 100x100 fallback, get 120dp.
            if (ints[1] > ints[0]) {
                layoutParams.height = DensityUtils.dip2px(mContext, 202);
            } else {
                layoutParams.height = DensityUtils.dip2px(mContext, 120);
            }
            binding.ivCover.setLayoutParams(layoutParams);
            ImageLoadUtils.loadImage(binding.ivCover.getContext(), item.getVideoCover(), binding.ivCover);
        } else {//图片动态
            binding.ivVideo.setVisibility(View.INVISIBLE);
            // Image moments use the first attachment; with no attachments the cover is cleared and
            // given the square-image size.
            if (item.getAttachmentsUrl().size() != 0) {
                String url = item.getAttachmentsUrl().get(0);
                int[] ints = parseImageSize(url);
                int width = (ScreenUtils.getScreenWidth(this.mContext) - DensityUtils.dip2px(mContext, 7)) / 2;
                ViewGroup.LayoutParams layoutParams = binding.ivCover.getLayoutParams();
                layoutParams.width = width;
                if (ints[1] > ints[0]) {
                    layoutParams.height = DensityUtils.dip2px(mContext, 202);
                } else {
                    layoutParams.height = DensityUtils.dip2px(mContext, 120);
                }
                binding.ivCover.setLayoutParams(layoutParams);
                ImageLoadUtils.loadImage(binding.ivCover.getContext(), url, binding.ivCover);
            } else {
                ViewGroup.LayoutParams layoutParams = binding.ivCover.getLayoutParams();
                layoutParams.width = (ScreenUtils.getScreenWidth(this.mContext) - DensityUtils.dip2px(mContext, 7)) / 2;
                layoutParams.height = DensityUtils.dip2px(mContext, 120);
                binding.ivCover.setLayoutParams(layoutParams);
                binding.ivCover.setImageDrawable(null);
            }
        }

        if (!TextUtils.isEmpty(item.getText())) {//内容
            // The body is shown without its topics, while extraction runs again on the original
            // text to find the label.
            binding.tvContent.setText(removeTopics(item.getText()));
            ArrayList<String> topics = extractTopics(item.getText());
            if (topics.size() > 0) {//有话题
                binding.tvTopic.setVisibility(View.VISIBLE);
                binding.tvTopic.setText(formatTopic(topics.get(0)));
                if (item.getTopicEntityIds() != null && item.getTopicEntityIds().size() > 0) {
                    binding.tvTopic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DynamicTopicDetailActivity.start(mContext, item.getTopicEntityIds().get(0));
                        }
                    });
                } else {
                    binding.tvTopic.setOnClickListener(null);
                }
            } else {
                binding.tvTopic.setVisibility(View.GONE);
            }

        } else {
            binding.tvTopic.setVisibility(View.GONE);
            binding.tvContent.setText(item.getText());
        }

        if (!TextUtils.isEmpty(item.getSound())) {//声音
            binding.llVoice.setVisibility(View.VISIBLE);
            // isSoundPlaying picks both the stop/start icon and whether the wave animates; the
            // animation is started after it is attached to the view.
            binding.ivVoicePlay.setImageResource(item.isSoundPlaying() ? R.drawable.ic_item_dynamic_voice_stop : R.drawable.ic_item_dynamic_voice_start);
            if (item.isSoundPlaying()) {
                AnimationDrawable animationDrawable = (AnimationDrawable) helper.itemView.getContext().getResources().getDrawable(R.drawable.anim_circle_voice_short);
                binding.ivVoiceWave.setImageDrawable(animationDrawable);
                animationDrawable.start();
            } else {
                binding.ivVoiceWave.setImageDrawable(helper.itemView.getContext().getResources().getDrawable(R.drawable.yyt_14));
            }
        } else {
            binding.llVoice.setVisibility(View.GONE);
        }

        String nick = item.me.getNick();
        if (!TextUtils.isEmpty(nick)) {
            // Names longer than 7 characters are cut to the first 7 plus "...", e.g. "abcdefghij"
            // becomes "abcdefg..."; an empty nickname leaves the text view unchanged.
            if (nick.length() > 7) {
                nick = nick.substring(0, 7) + "...";
            }
            binding.tvNickName.setText(nick);
        }

        ImageLoadUtils.loadAvatar(mContext, item.me.getAvatar(), binding.ivAvatar);

        // The shown count is likes plus visits. Above 10000 it is written in units of ten thousand
        // with one decimal, so 12345 gives "1.2w", while exactly 10000 stays "10000"; negative
        // totals show as 0.
        long amount = item.thumbsup + item.visits;
        if (amount > 10000) {
            double newAmount = amount / 10000.0;
            String value = String.format("%.1f", newAmount);
            binding.tvVisitCount.setText(value + "w");
        } else {
            binding.tvVisitCount.setText((amount < 0 ? 0 : amount) + "");
        }

        // Same abbreviation rule, applied to likes alone.
        if (item.thumbsup > 10000) {
            double newAmount = item.thumbsup / 10000.0;
            String value = String.format("%.1f", newAmount);
            binding.tvLikeCount.setText(value + "w");
        } else {
            binding.tvLikeCount.setText((item.thumbsup < 0 ? 0 : item.thumbsup) + "");
        }

        // Only the value 1 counts as liked; any other value shows the unliked icon.
        if (item.isThumbsup == 1) {
            binding.ivLike.setImageResource(R.drawable.ic_item_dynamic_liked);
        } else {
            binding.ivLike.setImageResource(R.drawable.ic_item_dynamic_unlike);
        }
    }

    /**
     * Returns {width, height} read from the "imgWidth=" and "imgHeight=" parameters, with 100 as
     * the default for each. Width is read up to the next '&', but height takes everything after
     * its key, so it parses only as the URL's final parameter. For
     * "a.jpg?imgWidth=720&imgHeight=1280" the result is {720, 1280}.
     */
    public int[] parseImageSize(String url) {
        int[] ints = new int[]{100, 100};
        try {
            // When a key is missing, split returns the whole URL and parsing throws, so the
            // defaults stay; a width parsed before a failing height is kept.
            String[] width = url.split("imgWidth=");
            if (width.length > 0) {
                ints[0] = Double.valueOf(width[width.length - 1].split("&")[0]).intValue();
            }
            String[] height = url.split("imgHeight=");
            if (height.length > 0) {
                ints[1] = Double.valueOf(height[height.length - 1]).intValue();
            }
            Log.i(BaseQuickAdapter.TAG, "宽度：" + ints[0] + " 高度：" + ints[1]);
        } catch (Exception e) {
            // keep the default size when the url carries no parsable size
        }
        return ints;
    }

}
