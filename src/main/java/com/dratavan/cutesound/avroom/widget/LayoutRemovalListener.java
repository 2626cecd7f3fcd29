/*
 * Removes one gift row from its LuckGiftView once that row's animation set ends, so each animated
 * item leaves the frame instead of piling up.
 */
package com.dratavan.cutesound.avroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;

class LayoutRemovalListener extends AnimatorListenerAdapter {

    final LinearLayout layout;
    final LuckGiftView banner;

    LayoutRemovalListener(LuckGiftView banner, LinearLayout layout) {
        this.layout = layout;
        this.banner = banner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.banner.removeView(this.layout);
    }
}
