/*
 * Lists topic search results. Each title gets one of three colours, and the first occurrence of
 * keyword is painted white.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;

import java.util.Random;

public class DynamicTopicAdapter extends BaseAdapter<TopicSearchBean> {
    private String keyword = "";
    /**
     * Palette for the title colour. A new colour is drawn every time a row is bound, so a row can
     * change colour when it is redrawn.
     */
    private int colors[] = new int[]{Color.parseColor("#85DBFF"), Color.parseColor("#FA6CFF"), Color.parseColor("#FFC973")};

    public DynamicTopicAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, TopicSearchBean item) {
        super.convert(helper, item);
        if (item == null) return;
        TextView topicText = (TextView) helper.getView(R.id.tv_topic_text);

        String text = item.getText();

        if (text == null || TextUtils.isEmpty(text)) {
            return;
        }

        Random random = new Random();
        int i = random.nextInt(colors.length);
        topicText.setTextColor(colors[i]);

        // Only the first match is highlighted, and the span covers keyword.length() characters
        // from its start; keyword "mu" in "music" spans 0 to 2. When the text lacks keyword, no
        // text is set here.
        if (text.contains(keyword)) {
            int start = text.indexOf(keyword);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    helper.itemView.getContext().getResources().getColor(R.color.white)
            );
            spannableStringBuilder.setSpan(foregroundColorSpan, start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            topicText.setText(spannableStringBuilder);
        }
    }
}
