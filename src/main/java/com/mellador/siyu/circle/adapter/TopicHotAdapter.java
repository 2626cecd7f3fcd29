/*
 * Lists hot topic names. Each non-empty topic text is shown in one of three fixed colours chosen
 * at random every time the row is bound, so a row's colour can change when it is recycled or
 * refreshed.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;

import java.util.Random;

public class TopicHotAdapter extends BaseAdapter<TopicSearchBean> {
    /**
     * Random picks an index from 0 to colors.length - 1, so adding entries here widens the choice
     * without other changes.
     */
    private int[] colors = new int[]{
            Color.parseColor("#85DBFF"),
            Color.parseColor("#FA6CFF"),
            Color.parseColor("#FFC973")
    };

    public TopicHotAdapter(int layoutResId, int variantId) {
        super(layoutResId, variantId);
    }

    @Override
    protected void convert(BindingViewHolder helper, TopicSearchBean item) {
        super.convert(helper, item);

        if (item == null){
            return;
        }

        TextView textView = helper.getView(R.id.tv_topic_hot);
        String text = item.getText();
        if (text != null && !TextUtils.isEmpty(text)){

            // With empty text the view is not written, so it keeps the text and colour of its
            // previous use.
            textView.setText(text);

            int index = new Random().nextInt(colors.length);
            textView.setTextColor(colors[index]);
        }
    }
}
