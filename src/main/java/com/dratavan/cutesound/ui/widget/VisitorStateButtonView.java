/*
 * A follow-state button. setState switches the inflated layout between follow, followed, mutual
 * and follow-back looks by changing the background, label and text color. The constructor inflates
 * the child layout, keeps its root, label and icon views, and reads one boolean theme attribute.
 * getState returns the last value passed to setState.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.StyleableAttrs;

public class VisitorStateButtonView extends LinearLayout {

    /**
     * 关注
     */
    public static final int TYPE_FOLLOW = 0;
    /**
     * 已关注
     */
    public static final int TYPE_FOLLOWED = 1;
    /**
     * 互相关注
     */
    public static final int TYPE_FOLLOW_EACH = 2;
    /**
     * 回关
     */
    public static final int TYPE_FOLLOW_ME = 3;

    /**
     * Starts at TYPE_FOLLOW, but the view shows whatever the inflated layout defines until
     * setState is first called.
     */
    private int mState = 0;
    private int mTheme = 0;

    private ConstraintLayout rootView;
    private TextView textView;
    private ImageView imageView;

    public VisitorStateButtonView(Context context) {
        this(context, null);
    }

    public VisitorStateButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisitorStateButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent and then added, so it becomes this LinearLayout's single
        // child.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_visitor_state_btn, null);
        rootView = view.findViewById(R.id.visitor_state_btn_root);

        textView = view.findViewById(R.id.tv_follow);
        imageView = view.findViewById(R.id.iv_follow);
        addView(view);

        // The boolean at index 0 of the styleable array sets mTheme to 1 when true and 0
        // otherwise; the array is recycled right after.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.VisitorStateButtonView, 0, 0);
        mTheme = a.getBoolean(0, false) ? 1 : 0;
        a.recycle();
    }

    /**
     * Stores state even when it matches no case, and such a value leaves the views as they were.
     * The icon is hidden in every known state, so only the text shows.
     */
    public void setState(int state) {
        this.mState = state;
        switch (mState) {
            case TYPE_FOLLOW:
                rootView.setBackgroundResource(R.drawable.btn_bg_recommend_user_follow_nor);
                textView.setText("关注");
                textView.setTextColor(getContext().getResources().getColor(R.color.black));
                textView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                break;
            case TYPE_FOLLOWED:
                rootView.setBackgroundResource(R.drawable.btn_bg_round_10dp_59ffffff);
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setText("已关注");
                textView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                break;
            case TYPE_FOLLOW_EACH:
                textView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setText("已互关");
                rootView.setBackgroundResource(R.drawable.btn_bg_round_10dp_59ffffff);
                break;
            // Follow-back look: white "follow back" text on its own background.
            case TYPE_FOLLOW_ME://回粉
                rootView.setBackgroundResource(R.drawable.btn_bg_round_10dp_ff5c9d);
                textView.setTextColor(Color.WHITE);
                textView.setText("回粉");
                textView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                break;
        }
    }

    public int getState() {
        return mState;
    }
}
