/*
 * Lists topic search results. The first occurrence of the current keyword in each topic text is
 * coloured with a span. setKeyword stores the keyword but does not refresh rows, so the caller
 * must notify the adapter for it to take effect.
 */
package com.mellador.siyu.circle.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;

public class TopicSearchAdapter extends BaseAdapter<TopicSearchBean> {
    private String keyword = "";
    public TopicSearchAdapter(int layoutResId, int variantId) {
        super(layoutResId, variantId);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BindingViewHolder helper, TopicSearchBean item) {
        super.convert(helper, item);

        if (item == null){
            return;
        }

        TextView textView = helper.getView(R.id.tv_topic_text);
        String text = item.getText();
        if (text != null && !TextUtils.isEmpty(text)){
            // Text is coloured when it contains the keyword; otherwise the plain text set by the
            // binding stays. For "music party" with keyword "party", i is 6 and the span covers 6
            // to 11.
            if (text.contains(keyword)){
                int i = text.indexOf(keyword);
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                builder.setSpan(new ForegroundColorSpan(helper.itemView.getContext().getResources().getColor(R.color.color_dark_theme_search_topic)),
                        i, (i + keyword.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(builder);
            }
        }
    }
}
