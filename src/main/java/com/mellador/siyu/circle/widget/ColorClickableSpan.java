/*
 * An abstract clickable span drawn in one solid color with no underline and no shadow. Subclasses
 * supply the click handling.
 */
package com.mellador.siyu.circle.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.application.XChatApplication;

public abstract class ColorClickableSpan extends ClickableSpan implements View.OnClickListener {
    private int color;
    /**
     * Used only by the no-argument constructor, which resolves it through the application's
     * resources.
     */
    private int colorRes = R.color.color_8290AF;

    public ColorClickableSpan() {
        color = XChatApplication.getInstance().getApplicationContext().getResources().getColor(colorRes);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);
        tp.setColor(color);
        tp.setUnderlineText(false);  //去除下划线
        tp.clearShadowLayer();
    }

    /**
     * Uses the given color int directly and does no resource lookup.
     */
    public ColorClickableSpan(int color) {

        this.color = color;
    }
}
