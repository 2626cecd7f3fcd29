/*
 * The screens' title bar (id title_bar): a back arrow on the left (by default it acts as the
 * back key), the title in the middle, a row of actions on the right and a divider along the
 * bottom. In immersive mode it grows by the status
 * bar's height and pads its content below the bar. The title may come from android:title in the
 * layout or from setTitle.
 */
package com.dratavan.cutesound.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tiaopi.live.R;

/**
 * The bar's children are built in code rather than inflated from a layout. Their order of addition
 * sets the z-order: arrow, title, action row, then the divider on top.
 */
public class TitleBar extends FrameLayout {
    /**
     * This is the content height. onMeasure forces the bar to exactly this height, and adds the
     * status bar's height in immersive mode, whatever layout_height says.
     */
    private static final int BAR_HEIGHT_DP = 48;

    private final ImageView mLeftView;
    private final TextView mTitleView;
    private final LinearLayout mActionLayout;
    private final View mDivider;
    /**
     * addAction reads this colour for each new text action, and setActionTextColor also repaints
     * the text actions already in the row.
     */
    private int mActionTextColor = Color.BLACK;
    /**
     * Only setImmersive changes this field, and onMeasure reads it to add the status bar's height.
     */
    private boolean mImmersive;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int side = dp(12);

        mLeftView = new ImageView(context);
        mLeftView.setPadding(side, 0, side, 0);
        mLeftView.setScaleType(ImageView.ScaleType.CENTER);
        mLeftView.setImageResource(R.drawable.arrow_left);
        // The default listener does nothing when the context is not an Activity.
        // setLeftClickListener replaces it entirely.
        mLeftView.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // The 64dp margin on each side keeps the title clear of the arrow and the first actions.
        // The title stays centred over the whole bar width, and a longer title is cut with an
        // ellipsis.
        titleParams.leftMargin = titleParams.rightMargin = dp(64);
        addView(mTitleView, titleParams);

        mActionLayout = new LinearLayout(context);
        mActionLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(mActionLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        mDivider = new View(context);
        // The divider is 1 pixel high and invisible until setDividerColor gives it a colour.
        mDivider.setBackgroundColor(Color.TRANSPARENT);
        addView(mDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        // This reads android:title from the layout's attributes. When the layout gives none,
        // getText returns null and the title stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        CharSequence title = a.getText(0);
        // The TypedArray is recycled right after the one value is read, before setTitle runs.
        a.recycle();
        if (title != null) {
            setTitle(title);
        }
    }

    public void setImmersive(boolean immersive) {
        mImmersive = immersive;
        // Only the top padding changes: the status bar's height when immersive, 0 otherwise. Left,
        // right and bottom padding are kept, and the children then sit below the status bar.
        setPadding(getPaddingLeft(), immersive ? getStatusBarHeight() : 0, getPaddingRight(), getPaddingBottom());
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2.0 with a 48px status bar, immersive gives 96 + 48 = 144px. The width spec
        // is passed on unchanged.
        int height = dp(BAR_HEIGHT_DP) + (mImmersive ? getStatusBarHeight() : 0);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    public void setLeftImageResource(int resId) {
        mLeftView.setImageResource(resId);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mLeftView.setOnClickListener(listener);
    }

    /**
     * Sets the bar's own background colour; 0 or Color.TRANSPARENT lets what lies behind show.
     */
    public void setCommonBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setDividerColor(int color) {
        mDivider.setBackgroundColor(color);
    }

    /**
     * Applies to the text actions already added and to those added later.
     */
    public void setActionTextColor(int color) {
        mActionTextColor = color;
        // Only TextView children are recoloured. Image actions are left as they are.
        for (int i = 0; i < mActionLayout.getChildCount(); i++) {
            View child = mActionLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    /**
     * Adds the action at the right end of the row: its text when it has one, else its drawable.
     * Returns the view made for it.
     */
    public View addAction(final Action action) {
        View view;
        // Text wins over the drawable. When both are given, the drawable becomes the text's left
        // compound icon.
        if (!TextUtils.isEmpty(action.getText())) {
            TextView text = new TextView(getContext());
            text.setText(action.getText());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setTextColor(mActionTextColor);
            text.setGravity(Gravity.CENTER);
            if (action.getDrawable() != 0) {
                text.setCompoundDrawablesWithIntrinsicBounds(action.getDrawable(), 0, 0, 0);
            }
            view = text;
        } else {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER);
            // A drawable of 0 still yields an empty, clickable ImageView.
            if (action.getDrawable() != 0) {
                image.setImageResource(action.getDrawable());
            }
            view = image;
        }
        view.setPadding(dp(12), 0, dp(12), 0);
        // The tag lets callers find the Action from the view that addAction returns.
        view.setTag(action);
        view.setOnClickListener(v -> action.performAction(v));
        // Views are appended to the end of the horizontal row, so each new action appears to the
        // right of the earlier ones.
        mActionLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void removeAllActions() {
        mActionLayout.removeAllViews();
    }

    private int getStatusBarHeight() {
        // The system's status_bar_height dimension is looked up by name. The method returns 0 when
        // that dimension is not found.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    private int dp(float value) {
        // The +0.5f rounds to the nearest pixel, so 12dp at density 2.625 is 31.5 + 0.5, which
        // gives 32px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * One button of the right-hand row.
     */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    /**
     * Its null text makes addAction build an ImageView.
     */
    public static abstract class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    /**
     * Its drawable of 0 means addAction adds no compound icon to the text.
     */
    public static abstract class TextAction implements Action {
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public String getText() {
            return mText;
        }
    }
}
