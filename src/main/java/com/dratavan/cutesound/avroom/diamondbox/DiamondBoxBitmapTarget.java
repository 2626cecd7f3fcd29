/*
 * Glide target that takes a decoded bitmap and shows it in the host rule dialog's subsampling
 * image view through that dialog's binding.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

class DiamondBoxBitmapTarget extends SimpleTarget<Bitmap> {
    /**
     * The host's binding must already be inflated when Glide delivers the bitmap, because
     * onResourceReady reads its imageView directly.
     */
    final DiamondBoxRuleDialog host;

    DiamondBoxBitmapTarget(DiamondBoxRuleDialog host) {
        this.host = host;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        host.mBinding.imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
        host.mBinding.imageView.setImage(ImageSource.bitmap(resource));
    }
}
