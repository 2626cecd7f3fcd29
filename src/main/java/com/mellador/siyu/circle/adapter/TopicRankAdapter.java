/*
 * Binds ranked topics. Each row holds a rank badge and a horizontal strip of moment images ending
 * in a "more" tile. On every bind, a placeholder moment with no id is appended to the topic's own
 * moments list if it is not already last. The inner click handler tells the placeholder from real
 * moments by that empty id. Clicking the placeholder logs a statistics event and opens the topic
 * detail. Clicking a real image logs a different event and opens that moment.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.ImageItemBinding;
import com.dratavan.cutesound.databinding.TopicSearchBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.dratavan.xchat_android_core.BR;

public class TopicRankAdapter extends BaseAdapter<TopicSearchBean> {


    @Override
    protected void convert(BindingViewHolder helper, TopicSearchBean item) {
        super.convert(helper, item);

        TopicSearchBinding binding = (TopicSearchBinding) helper.getBinding();

        // A fresh layout manager and inner adapter are made per bind. The click lambda can
        // therefore capture this item and helper without going stale.
        binding.topicRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        BaseAdapter adapter = new BaseAdapter<TopicSearchBean.MomentsBean>(R.layout.item_topic_image, BR.imageUrl) {
            @Override
            protected void convert(BindingViewHolder helper, TopicSearchBean.MomentsBean item) {
                super.convert(helper, item);

                ImageItemBinding binding = (ImageItemBinding) helper.getBinding();
                // The placeholder has no first picture, so it gets the "more" icon instead of a
                // loaded image.
                if (TextUtils.isEmpty(item.getFirstPic())) {

                    binding.imageView.setImageResource(R.drawable.ic_topic_more);
                } else {
                    ImageLoadUtils.loadKtvRoundBackground(mContext, item.getFirstPic(), binding.imageView);
                }
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //判断是否为 更多按钮
            if (TextUtils.isEmpty(((TopicSearchBean.MomentsBean) adapter.getItem(position)).getId())) {
                Map<String, String> map = new HashMap<>(3);
                map.put("TopicTitle", item.getText());
                // Rank 0 is logged as Type "New". Every other rank is logged as "No".
                if (item.getRankNo() == 0) {
                    map.put("Type", "New");
                } else {
                    map.put("Type", "No");
                }
                // SerialNumber is the outer row position, while ImageNu below is the image
                // position inside the strip.
                map.put("SerialNumber", String.valueOf(helper.getAdapterPosition()));
                StatisticManager.Instance().onEvent(
                        "HtTab-More",
                        "话题tab-更多",
                        map);
                //点击更多按钮进入 话题详情界面

                TopicDetailActivity.start(mContext, item);
            } else {

                Map<String, String> map = new HashMap<>(2);
                map.put("TopicTitle", item.getText());
                map.put("ImageNu", String.valueOf(position));
                StatisticManager.Instance().onEvent(
                        "HtTab-Click-Image",
                        "话题tab-话题图片",
                        map);
                CircleDetailActivity.start(mContext, ((TopicSearchBean.MomentsBean) adapter.getItem(position)).getId());
            }
        });
        binding.topicRecycler.setAdapter(adapter);

        // The placeholder is added to the item's own list, so the model itself is changed.
        // Checking the last element's id keeps repeated binds from adding a second one. For
        // example, [a, b] becomes [a, b, placeholder] and stays that length on rebind.
        // A missing list is replaced by a local list holding only the placeholder.
        List<TopicSearchBean.MomentsBean> moments = item.getMoments();
        if (moments == null) {
            moments = new ArrayList<>();
            moments.add(new TopicSearchBean.MomentsBean());
        } else if (CollectionUtils.isEmpty(item.getMoments())) {
            item.getMoments().add(new TopicSearchBean.MomentsBean());
        } else {
            if (!TextUtils.isEmpty(item.getMoments().get(item.getMoments().size() - 1).getId())) {
                item.getMoments().add(new TopicSearchBean.MomentsBean());
            }
        }
        adapter.setNewData(moments);

        // Rank 5 gives "NO.5". The branches below then restyle the label, or blank it for rank 0.
        binding.emptyText.setText(String.format("NO.%s", item.getRankNo()));
        // Rank 0 shows only the "new" drawable, ranks 1 to 3 share the purple style, and anything
        // else gets the grey style.
        if (item.getRankNo() == 0){

            binding.emptyText.setText("");
            binding.emptyText.setBackgroundResource(R.drawable.ic_topic_new);
        } else if (item.getRankNo() == 1){
            binding.emptyText.setTextColor(mContext.getResources().getColor(R.color.color_b790ff));
            binding.emptyText.setBackgroundResource(R.drawable.bg_shape_no_rank);
        } else if (item.getRankNo() == 2){
            binding.emptyText.setTextColor(mContext.getResources().getColor(R.color.color_b790ff));
            binding.emptyText.setBackgroundResource(R.drawable.bg_shape_no_rank);
        } else if (item.getRankNo() == 3){
            binding.emptyText.setTextColor(mContext.getResources().getColor(R.color.color_b790ff));
            binding.emptyText.setBackgroundResource(R.drawable.bg_shape_no_rank);
        } else{
            binding.emptyText.setTextColor(Color.parseColor("#999999"));
            binding.emptyText.setBackgroundResource(R.drawable.bg_shape_no_late_rank);
        }

        // isNew replaces the background but leaves the rank text and colour set above.
        if (item.getIsNew()){
            binding.emptyText.setBackgroundResource(R.drawable.ic_topic_new);
        }
    }

    /**
     * Passes 0 for both layout and variable id, so a subclass or the base must provide a real
     * layout.
     */
    protected TopicRankAdapter() {
        super(0, 0);
    }
}
