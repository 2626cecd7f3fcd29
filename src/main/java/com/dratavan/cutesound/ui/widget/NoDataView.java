/*
 * Empty-state placeholder that inflates fragment_no_data into itself and binds its background,
 * icon and text views with ButterKnife. The setters return the view, so calls can be chained after
 * construction.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tiaopi.live.R;

/**
 * 无数据布局
 *
 */

public class NoDataView extends RelativeLayout {

    @BindView(R.id.no_data_bg)
    LinearLayout mBg;
    @BindView(R.id.no_data_icon)
    ImageView mIcon;
    @BindView(R.id.no_data_text)
    TextView mText;

    public NoDataView(Context context) {
        this(context, null);
    }

    /**
     * Inflation must come before ButterKnife.bind, which looks up the three views inside the
     * inflated layout; every constructor leads to the three-argument one, so this runs once.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.fragment_no_data, this, true);
        ButterKnife.bind(this);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NoDataView setBg(int res) {
        // res is used as a color value, not a resource id, because it goes to setBackgroundColor.
        mBg.setBackgroundColor(res);
        return this;
    }

    public NoDataView setIcon(int res) {
        mIcon.setImageResource(res);
        return this;
    }

    public NoDataView setText(String text , int res) {
        // Null or empty text changes nothing, not even the color; res is applied as a color value.
        if(text != null && !TextUtils.isEmpty(text)){
            mText.setText(text);
            mText.setTextColor(res);
        }
        return this;
    }
}
