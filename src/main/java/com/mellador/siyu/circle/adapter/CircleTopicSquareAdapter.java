/*
 * Binds a topic-square card: a cover image, a category icon, the post count and, for vote topics,
 * a split bar with support counts. The category string "0" marks a plain topic and hides the vote
 * row. Any other number shows that row, but the vote figures are filled in only for category 1.
 */
package com.mellador.siyu.circle.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.TopicSquareBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean;

public class CircleTopicSquareAdapter extends BaseAdapter<DynamicTopicSquareBean.NoRankBean> {
    protected CircleTopicSquareAdapter() {
        super(0, 0);
    }

    @Override
    protected void convert(BindingViewHolder helper, DynamicTopicSquareBean.NoRankBean item) {
        super.convert(helper, item);
        if (item == null) return;
        TopicSquareBinding binding = (TopicSquareBinding) helper.getBinding();

        ImageLoadUtils.loadImage(binding.ivCover.getContext(), item.getCover(), binding.ivCover);//大图
        if (!TextUtils.isEmpty(item.getCategories())) {//分类
            // Category arrives as numeric text; 0 selects the topic icon, and every other value
            // selects the vote icon.
            if (Integer.valueOf(item.getCategories()) == 0) {
                binding.ivCategory.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_item_topic));
                binding.llVote.setVisibility(View.GONE);
            } else {
                binding.ivCategory.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_item_vote));
                binding.llVote.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(item.getText())) {//介绍
            binding.tvText.setText(item.getText());
        } else {
            binding.tvText.setText("");
        }

        binding.tvMomentCount.setText("" + item.getMomentCount());

        //投票进度
        if (!TextUtils.isEmpty(item.getCategories()) && Integer.valueOf(item.getCategories()) == 1) {
            if (item.getNotes() != null && item.getNotes().size() > 0) {
                DynamicTopicSquareBean.NoRankBean.NotesBean yesNote = null;
                DynamicTopicSquareBean.NoRankBean.NotesBean noNote = null;

                // The note whose index is 0 is the "yes" side. When the first note carries another
                // index, the order is taken as reversed and the second note becomes "yes". Both
                // sides must be present, so a single note leaves the bar and counts as they were.
                if (item.getNotes().get(0).getIndex() == 0) {
                    if (item.getNotes().get(0) != null)
                        yesNote = item.getNotes().get(0);
                    if (item.getNotes().size() > 1) {
                        if (item.getNotes().get(1) != null)
                            noNote = item.getNotes().get(1);
                    }
                } else {
                    if (item.getNotes().size() > 1)
                        if (item.getNotes().get(1) != null)
                            yesNote = item.getNotes().get(1);
                    if (item.getNotes().get(0) != null)
                        noNote = item.getNotes().get(0);
                }

                if (yesNote != null && noNote != null) {
                    int yesNoteCount = yesNote.getSupportCount();
                    int noNoteCount = noNote.getSupportCount();

                    Log.i(BaseQuickAdapter.TAG, "convert: yesNoteCount= " + yesNoteCount);
                    Log.i(BaseQuickAdapter.TAG, "convert: noNoteCount = " + noNoteCount);

                    // With no votes the bar is centred at 0.5 instead of dividing by zero.
                    // Otherwise the point is the yes share; 3 yes and 1 no gives 0.75.
                    if ((yesNoteCount + noNoteCount) == 0) {
                        binding.voteProgress.setPoint(0.5F);
                    } else {
                        float yesNoteRate = (float) yesNoteCount / (yesNoteCount + noNoteCount);
                        binding.voteProgress.setPoint(yesNoteRate);//投票进度
                    }

                    // Counts are shown with the suffix 票.
                    binding.tvYesCount.setText(yesNoteCount + "票");
                    binding.tvNoCount.setText((noNoteCount) + "票");
                }
            }
        }
    }
}
