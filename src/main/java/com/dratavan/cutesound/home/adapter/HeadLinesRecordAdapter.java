/*
 * Binds headline records through data binding and tints each row's container background according
 * to the record type.
 */
package com.dratavan.cutesound.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.home.bean.FunHeadlinesInfo;

public class HeadLinesRecordAdapter extends BaseAdapter<FunHeadlinesInfo> {
    public HeadLinesRecordAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, FunHeadlinesInfo item) {
        super.convert(helper, item);
        if (item == null) {
            return;
        }
        // Types 5 and 6 get their own translucent tints; any other type keeps the first one.
        int type = item.getType();
        String bgColor = "#0AF98E03";
        if (type == 5) {
            bgColor = "#08FF458F";
        } else if (type == 6) {
            bgColor = "#0800D6F2";
        }
        View container = helper.getView(R.id.pk_container);
        // This assumes the background is a GradientDrawable, and the cast throws for any other
        // kind. Setting its color changes only the fill and keeps the shape.
        GradientDrawable drawable = (GradientDrawable) container.getBackground().mutate();
        drawable.setColor(Color.parseColor(bgColor));
        container.setBackground(drawable);
    }
}
