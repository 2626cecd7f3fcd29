/*
 * Places a text view (first child) and a second child view so that the second child sits right
 * after the text's last line when it fits, or on its own row beneath the text otherwise. onMeasure
 * and onLayout apply the same fit test: the last-line width plus horizontal padding, the child's
 * width and the spacing read from attributes must not exceed the container width. When the child
 * does not fit, onMeasure adds its height, and onLayout then places the child by setting its edges
 * directly, after the normal frame layout has run.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavan.cutesound.StyleableAttrs;

public class TwoFlowCustomView extends FrameLayout {
    /**
     * Gap in pixels between the last text line and the second child; read from the first styleable
     * attribute, 0 when absent.
     */
    private int spacing=0;
    public TwoFlowCustomView(@NonNull Context context) {
        super(context);
        readAttributes(context,null);
    }
    /**
     * With null attributes nothing is read, so spacing keeps its default of 0.
     */
    public void  readAttributes(@NonNull Context context, @Nullable AttributeSet attrs){
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.TwoFlowCustomView);
            spacing = typedArray.getInteger(0, 0);
            typedArray.recycle();
        }
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Expects child 0 to be a TextView with a layout and child 1 to exist; both are cast or
        // read without checks.
        TextView text = (TextView) getChildAt(0);
        int lineCount = text.getLineCount();
        if (lineCount > 0) {
            float textLineWidth = text.getLayout().getLineWidth(lineCount - 1); // 最后一行文本的宽度
            int viewHeight = text.getLayout().getHeight(); // 文本整体高度
            View button = getChildAt(1);
            int btn_width = button.getWidth();
            int btn_height = button.getHeight(); // 高度

            float baseWidth = textLineWidth + getPaddingLeft() + getPaddingRight();// 最后一行宽度加左右内边距
            if ((baseWidth + btn_width+spacing) > getWidth()) { //换行
                // In the wrapped case the child starts at the left edge, directly under the full
                // height of the text block.
                button.setLeft(0);
                button.setTop(viewHeight);
                button.setRight(btn_width);
                button.setBottom(viewHeight + btn_height);
            } else { //不换行
                button.setLeft(getPaddingLeft() + (int) textLineWidth + spacing);
                button.setTop(getPaddingTop() + viewHeight - btn_height);
                button.setRight(getPaddingLeft() + (int) textLineWidth+ spacing + btn_width);
                button.setBottom(getPaddingTop() + viewHeight);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TextView text = (TextView) this.getChildAt(0);
        int lineCount = text.getLineCount();
        if (lineCount > 0) {
            float textLineWidth = text.getLayout().getLineWidth(lineCount - 1); //最后一行文本的宽度

            //获取按钮的宽高
            View button = getChildAt(1); // 这里按钮是第二个子视图
            int btn_width = button.getMeasuredWidth();
            int btn_height = button.getMeasuredHeight(); // 高度

            //获取当前视图的宽高
            int height = getMeasuredHeight();
            int width = getMeasuredWidth();
            float baseWidth = textLineWidth + getPaddingLeft() + getPaddingRight();// 最后一行宽度加左右内边距
            // Uses the same test as onLayout, so the extra row of height is reserved exactly when
            // onLayout moves the child below the text.
            if ((baseWidth + btn_width+spacing) > getMeasuredWidth()) { //换行
                setMeasuredDimension(width, height + btn_height);
            }
        }
    }

    public TwoFlowCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }
}
