/*
 * Binds the user's circle feed into two-column cards through ProfileCardBinding2. A card flagged
 * as the user's own circle shows only a count of saved drafts. Every other card shows a cover
 * sized from dimensions carried in its url, the post text with its #topic# tags pulled out, an
 * optional voice row, the poster's nick and avatar, hot and like counts, and the like state.
 * extractTopics runs twice per bind: once inside removeTopics for the title and once for the
 * first-topic footer.
 */
package com.dratavan.cutesound.home.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.ProfileCardBinding2;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.circle.CircleInfoDbModel;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_library.utils.DensityUtils;
import com.dratavan.xchat_android_library.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CircleHomeMeDynamicAdapter extends BaseAdapter<MeCircleBean> {

    /**
     * Deletes every occurrence of each extracted topic, so "a#music#b" becomes "ab".
     */
    private String removeTopics(String text) {
        ArrayList<String> topicNames = extractTopics(text);
        for (int i = 0; i < topicNames.size(); i++) {
            String topic = topicNames.get(i);
            text = text.replace(topic, "");
        }
        return text;
    }

    /**
     * Collects distinct topics, keeping their '#' marks. First it records the index of every '#'.
     * Then it pairs neighbouring marks: a pair whose substring is 3 to 22 characters is kept and
     * both marks are skipped; otherwise it moves on by one mark, so the closing '#' can open the
     * next pair.
     */
    private ArrayList<String> extractTopics(String text) {
        ArrayList<String> topicNames = new ArrayList<>();

        topicNames.clear();
        int length = text.length();
        List<Integer> indexList = new ArrayList<>();
        // Each search starts at i, then i jumps to the found index and i++ moves past it, so every
        // '#' is recorded once and in order; "a#music#b#x#" gives [1, 7, 9, 11].
        for (int i = 0; i <= length; i++) {
            int index = text.indexOf("#", i);
            if (index == -1) {
                break;
            }
            indexList.add(index);
            i = index;
        }
        for (int i = 0; i < indexList.size(); ) {
            if (i + 1 < indexList.size()) {
                // The end index includes the closing '#'. With [1, 7, 9, 11], the first pair gives
                // "#music#" (7 characters, kept) and i becomes 2, then "#x#" (3 characters, kept).
                // A pair such as "##" has only 2 characters, so i moves on by 1.
                String topic = text.substring(indexList.get(i), indexList.get(i + 1) + 1);
                if (TextUtils.isEmpty(topic)) {
                    continue;
                }
                if (topic.length() <= 22 && topic.length() > 2) {
                    //截取下一段
                    i += 2;
                    //去除重复
                    if (!topicNames.contains(topic)) {
                        //添加到list
                        topicNames.add(topic);
                    }
                } else {
                    i += 1;
                }
            } else {
                break;
            }
        }

        return topicNames;
    }

    /**
     * Strips every '#' and puts one back in front, so "#music#" becomes "#music".
     */
    private String formatTopic(String topic) {
        topic = topic.replace("#", "");
        return "#" + topic;
    }

    protected CircleHomeMeDynamicAdapter() {
        super(0, 0);
    }

    @Override
    protected void convert(BindingViewHolder helper, MeCircleBean item) {
        super.convert(helper, item);
        if (item == null) {
            return;
        }

        helper.addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.avatar)
                .addOnClickListener(R.id.nick_name)
                .addOnClickListener(R.id.ll_voice);
        ProfileCardBinding2 binding = (ProfileCardBinding2) helper.getBinding();

        // An own-circle card hides the footer and shows a subtitle counting the entries saved in
        // CircleInfoDbModel; for example, 3 entries give "有(3)条待发布".
        if (item.isMyCircle) {
            binding.clFooter.setVisibility(View.GONE);
            binding.clContent.setVisibility(View.VISIBLE);


            int circleSize = CircleInfoDbModel.get().findAllSaveInfo().size();
            // The negated hex literals become packed ARGB ints for the spans, and the count
            // segment gets a different color from the words around it.
            MessageView.SpannableBuilder builder = new MessageView.SpannableBuilder(binding.tvSubtitle);
            (builder).appendWithSpans("有", new Object[]{new ForegroundColorSpan(-0x1)});
            (builder).appendWithSpans(("(" + circleSize + ")"), new Object[]{new ForegroundColorSpan(-0xC2000E)});
            (builder).appendWithSpans("条待发布", new Object[]{new ForegroundColorSpan(-0x1)});
            (binding.tvSubtitle).setText(builder.getText2());

        } else {
            binding.clFooter.setVisibility(View.VISIBLE);
            binding.clContent.setVisibility(View.GONE);

            // A video cover takes precedence over attachments and shows the ivIcon5 marker;
            // otherwise the marker is hidden but keeps its space.
            if (!TextUtils.isEmpty(item.getVideoCover())) {
                binding.ivIcon5.setVisibility(View.VISIBLE);

                Log.i(BaseQuickAdapter.TAG, "视频 宽度");
                // Each cell is (screen - 7dp) / 2 wide. An image taller than it is wide gets a
                // 202dp height, and any other gets 120dp. Because getImageSize falls back to
                // 100x100, a url without sizes gets 120dp.
                int[] imageSize = getImageSize(item.getVideoCover());
                int size_width = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 7f)) / 2;
                ViewGroup.LayoutParams layoutParams = binding.ivArrow.getLayoutParams();
                layoutParams.width = size_width;
                if (imageSize[1] > imageSize[0]) {
                    layoutParams.height = DensityUtils.dip2px(mContext, 202f);
                } else {
                    layoutParams.height = DensityUtils.dip2px(mContext, 120f);
                }
                binding.ivArrow.setLayoutParams(layoutParams);

                Glide.with(binding.ivArrow.getContext()).load(item.getVideoCover())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_cover)
                                .error(R.drawable.default_cover))
                        .into(binding.ivArrow);

            } else {
                binding.ivIcon5.setVisibility(View.INVISIBLE);

                // A non-video card expects at least one attachment url; get(0) on an empty list
                // throws.
                String url = item.getAttachmentsUrl().get(0);
                int[] imageSize = getImageSize(url);
                int size_width = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 7f)) / 2;
                ViewGroup.LayoutParams layoutParams = binding.ivArrow.getLayoutParams();
                layoutParams.width = size_width;
                if (imageSize[1] > imageSize[0]) {
                    layoutParams.height = DensityUtils.dip2px(mContext, 202f);
                } else {
                    layoutParams.height = DensityUtils.dip2px(mContext, 120f);
                }
                binding.ivArrow.setLayoutParams(layoutParams);

                Glide.with(binding.ivArrow.getContext()).load(url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_cover)
                                .error(R.drawable.default_cover))
                        .into(binding.ivArrow);
            }

            if (!TextUtils.isEmpty(item.getText())) {
                String text = item.getText();
                // The title is the text with all topics removed, and only the first topic found
                // appears in tvFooter1, with a single leading '#'.
                binding.tvTitle.setText(removeTopics(text));

                ArrayList<String> topicList = extractTopics(text);
                if (topicList.size() > 0) {
                    binding.tvFooter1.setVisibility(View.VISIBLE);
                    binding.tvFooter1.setText(formatTopic(topicList.get(0)));
                } else {
                    binding.tvFooter1.setVisibility(View.GONE);
                }

            } else {
                binding.tvFooter1.setVisibility(View.GONE);
                // For null or empty text, the title gets the value unchanged and the topic footer
                // is hidden.
                binding.tvTitle.setText(item.getText());
            }


            if (!TextUtils.isEmpty(item.getSound())) {
                binding.llRow2.setVisibility(View.VISIBLE);
                // The icon and the animation both follow isSoundPlaying, so the item must be
                // rebound after the flag changes for the view to switch.
                binding.ivIcon4.setImageResource(item.isSoundPlaying() ? R.drawable.ic_item_dynamic_voice_stop : R.drawable.ic_item_dynamic_voice_start);

                if (item.isSoundPlaying()) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) helper.itemView.getContext().getResources().getDrawable(R.drawable.anim_circle_voice_short);
                    binding.ivIcon2.setImageDrawable(animationDrawable);
                    animationDrawable.start();
                } else {
                    binding.ivIcon2.setImageDrawable(helper.itemView.getContext().getResources().getDrawable(R.drawable.yyt_14));
                }
            } else {
                binding.llRow2.setVisibility(View.GONE);
            }


            String nick = item.me.getNick();
            if (!TextUtils.isEmpty(nick)) {
                // A nick longer than 7 characters is cut to 7 and followed by "...", so
                // "abcdefghij" shows as "abcdefg...".
                if (nick.length() > 7) {
                    nick = nick.substring(0, 7) + "...";
                }
                binding.tvInfo.setText(nick);
            }

            ImageLoadUtils.loadAvatar(mContext, item.me.getAvatar(), binding.ivCover);
            // The hot value is likes plus visits. Above 10000 it is shown in units of 10000 with
            // one decimal and a "w", so 12345 gives "1.2w". Exactly 10000 is shown in full, and a
            // negative sum shows 0.
            long hotValue = item.thumbsup + item.visits;
            if (hotValue > 10000) {
                double value = 1.0 * hotValue / 10000;
                binding.tvFooter3.setText(String.format("%.1f", value) + "w");
            } else {
                binding.tvFooter3.setText((hotValue < 0 ? 0 : hotValue) + "");
            }

            // The like count uses the same rule on thumbsup alone.
            if (item.thumbsup > 10000) {
                double value = 1.0 * item.thumbsup / 10000;
                binding.tvFooter4.setText(String.format("%.1f", value) + "w");
            } else {
                binding.tvFooter4.setText((item.thumbsup < 0 ? 0 : item.thumbsup) + "");
            }


            // The icon is reset to unliked first because views are recycled; it turns liked only
            // when the relevant flag equals 1.
            binding.ivIcon3.setImageResource(R.drawable.ic_item_dynamic_unlike);
            // For the current user's own post the flag is item.me.getIsLike(); for anyone else's
            // post it is item.isThumbsup.
            if (item.me.getUid() == AuthModel.get().getCurrentUid()) {
                if (item.me.getIsLike() == 1) {
                    binding.ivIcon3.setImageResource(R.drawable.ic_item_dynamic_liked);
                }
            } else {
                if (item.isThumbsup == 1) {
                    binding.ivIcon3.setImageResource(R.drawable.ic_item_dynamic_liked);
                }
            }

        }
    }

    /**
     * Returns {width, height}, parsed from the url, with 100 for each part not read. Width is the
     * text after the last "imgWidth=" up to the next '&'. Height is everything after the last
     * "imgHeight=", so that value must end the url. Failures are swallowed, and a width failure
     * leaves both values at 100. For example, "x?imgWidth=640&imgHeight=960" gives {640, 960}.
     */
    public int[] getImageSize(String url) {
        int[] result = new int[]{100, 100};
        try {
            String[] widthList = url.split("imgWidth=");
            if (widthList.length > 0) {
                String widthStr = widthList[widthList.length - 1];
                result[0] = Double.valueOf(widthStr.split("&")[0]).intValue();
            }

            String[] heightList = url.split("imgHeight=");
            if (heightList.length > 0) {
                String heightStr = heightList[heightList.length - 1];
                result[1] = Double.valueOf(heightStr).intValue();
            }
            Log.i(BaseQuickAdapter.TAG, "宽度：" + result[0] + " 高度：" + result[1]);
        } catch (Exception e) {

        }
        return result;
    }
}
