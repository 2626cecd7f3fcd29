/*
 * A picture inside text. Built on a local drawable it shows that drawable (with the bounds the
 * caller gave it); built on an image URL it shows the placeholder at width x height pixels until
 * Glide has loaded the picture, then the picture, and redraws the text view it sits in.
 */
package com.dratavan.cutesound.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ClickableDrawableSpan extends DynamicDrawableSpan {
    private Drawable mDrawable;

    public ClickableDrawableSpan(Drawable drawable) {
        super(ALIGN_BASELINE);
        mDrawable = drawable;
    }

    public ClickableDrawableSpan(Drawable placeholder, final TextView textView, String url, final int width, final int height) {
        super(ALIGN_BASELINE);
        placeholder.setBounds(0, 0, width, height);
        mDrawable = placeholder;
        Glide.with(textView.getContext())
                .load(url)
                .override(width, height)
                .into(new CustomTarget<Drawable>(width, height) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        resource.setBounds(0, 0, width, height);
                        mDrawable = resource;
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholderDrawable) {
                    }
                });
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
