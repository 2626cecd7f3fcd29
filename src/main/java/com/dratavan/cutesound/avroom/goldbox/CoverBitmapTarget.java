/*
 * Glide target that turns each loaded bitmap into a floating particle. The particle is added to
 * the cover's animation list and sized to the cover view's current width and height.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class CoverBitmapTarget extends SimpleTarget<Bitmap> {
    final PrizeCover cover;

    CoverBitmapTarget(PrizeCover cover) {
        this.cover = cover;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The cover's view size is read at load time, so a bitmap that arrives before layout uses
        // whatever size the cover holds then.
        cover.prizeAnims.add(new FloatingParticle(resource, cover.viewWidth, cover.viewHeight));
    }
}
