/*
 * A compound row view that inflates its own layout into this RelativeLayout and fills an icon, a
 * text, a right arrow and a divider line. Defaults for sizes, color and icon come from resources
 * in field initializers, and XML attributes read in initView override them. The chosen values are
 * pushed into the children's layout params before the icon and text are set, and callers can later
 * change the icon, text and divider through the public setters.
 */
package com.dratavan.cutesound.bills.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.tiaopi.live.R;
import com.dratavan.cutesound.StyleableAttrs;

public class BillItemView extends RelativeLayout {

    private ImageView leftIconView;
    private TextView itemTextView;
    private ImageView arrowRightView;
    private View lineView;

    /**
     * Looked up by name at runtime instead of through R, so if no drawable with that name exists,
     * getIdentifier returns 0 and that becomes the fallback icon id.
     */
    private int giftIconResId = getResources().getIdentifier("icon_bills_gift", "drawable",
            getContext().getPackageName());

    /**
     * These initializers run after the super constructor returns but before initView, so
     * getResources() already works and every default is ready when the attributes are read.
     */
    private float marginStart = getResources().getDimension(R.dimen.bill_item_view_margin_start);
    private float marginEnd = getResources().getDimension(R.dimen.bill_item_view_margin_end);
    private float textSize = getResources().getDimension(R.dimen.bill_item_view_text_size);
    private int textColor = getContext().getResources().getColor(R.color.color_333333);
    private float textMarginStart = getResources().getDimension(R.dimen.bill_item_view_text_margin_start);
    private float underLineHeight = getResources().getDimension(R.dimen.bill_item_view_under_line_height);

    public BillItemView(Context context) {
        this(context, null);
    }

    public BillItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        // The layout is attached to this view, which makes the child views found below direct
        // children of this RelativeLayout.
        inflate(context, R.layout.layout_bill_item_view, this);
        // 按 StyleableAttrs.BillItemView 中的属性下标读取
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.BillItemView, defStyle, 0);
        // The numeric indexes are positions in the StyleableAttrs.BillItemView array, so
        // reordering that array silently changes which attribute each read gets. Every read falls
        // back to the matching field default when the attribute is absent.
        int leftIcon = typedArray.getResourceId(4, giftIconResId);
        String itemText = typedArray.getString(1);
        typedArray.getBoolean(0, false);
        float marginStart = typedArray.getDimension(6, this.marginStart);
        float marginEnd = typedArray.getDimension(5, this.marginEnd);
        float textSize = typedArray.getDimension(3, this.textSize);
        int textColor = typedArray.getColor(2, this.textColor);
        float textMarginStart = typedArray.getDimension(7, this.textMarginStart);
        float underLineHeight = typedArray.getDimension(8, this.underLineHeight);
        // Values were copied into locals before recycle, because the TypedArray must not be used
        // after this call.
        typedArray.recycle();

        leftIconView = findViewById(R.id.iv_left_icon);
        itemTextView = findViewById(R.id.tv_item_text);
        arrowRightView = findViewById(R.id.iv_arrow_right);
        lineView = findViewById(R.id.view_line);

        // Layout params are applied before the icon and text are set, which needs the views found
        // just above to exist.
        applyLayoutParams(marginStart, marginEnd, textSize, textColor, textMarginStart, underLineHeight);
        setIconAndText(leftIcon, itemText);
        setViewLine(true);
    }

    public void setViewLine(boolean visibile){
        lineView.setVisibility(visibile ? View.VISIBLE : View.GONE);
    }

    /**
     * 应用LayoutParams参数
     */
    private void applyLayoutParams(float marginStart, float marginEnd, float textSize, int textColor, float textMarginStart, float underLineHeight) {
        // The cast holds only because the inflated children sit directly in this RelativeLayout.
        // The float pixel margins are truncated to int, so 12.7px becomes 12.
        LayoutParams layoutParams = (LayoutParams) leftIconView.getLayoutParams();
        layoutParams.setMarginStart((int) marginStart);
        leftIconView.setLayoutParams(layoutParams);

        layoutParams = (LayoutParams) itemTextView.getLayoutParams();
        layoutParams.setMarginStart((int) textMarginStart);
        itemTextView.setLayoutParams(layoutParams);
        // getDimension already returned pixels, so the size is set in PX to avoid scaling it a
        // second time.
        itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        itemTextView.setTypeface(Typeface.DEFAULT);
        itemTextView.setTextColor(textColor);

        layoutParams = (LayoutParams) arrowRightView.getLayoutParams();
        layoutParams.setMarginEnd((int) marginEnd);
        arrowRightView.setLayoutParams(layoutParams);

        // Only a minimum height is set, so the layout's own height for the line can still make it
        // taller.
        lineView.setMinimumHeight((int)underLineHeight);
    }

    /**
     * 设置图片和文本
     */
    public void setIconAndText(@DrawableRes int leftIconRes, String itemText) {
        leftIconView.setImageResource(leftIconRes);
        itemTextView.setText(itemText);
    }

}
