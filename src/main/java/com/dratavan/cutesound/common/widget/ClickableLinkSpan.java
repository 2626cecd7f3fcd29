/*
 * A tappable stretch of text drawn without the link underline; its colour comes from the spans
 * or text around it.
 */
package com.dratavan.cutesound.common.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

public abstract class ClickableLinkSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
