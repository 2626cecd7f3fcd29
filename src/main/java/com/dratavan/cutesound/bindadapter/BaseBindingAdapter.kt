/*
 * Provides data binding adapters that let layout XML load images by URL, start frame animations
 * and set resources on an ImageView. Because requireAll is false, each binding runs when any of
 * its listed attributes is set, and unset attributes arrive as default values.
 */
package com.dratavan.cutesound.bindadapter

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.dratavan.cutesound.ui.utils.ImageLoadUtils

/**
 * 基础绑定数据适配器
 */
object BaseBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["imgUrl", "imgPlaceHolder", "imgCorner", "imgCircle"], requireAll = false)
    fun setImgUrl(imageView: ImageView, url: String?, placeholder: Drawable?, radius: Int, isCircle: Boolean) {
        // A nonzero corner radius takes priority over imgCircle. The circle path replaces a null
        // URL with an empty string and does not use the placeholder.
        if (radius != 0) {
            ImageLoadUtils.loadImageRoundConner(imageView.context, url, placeholder, imageView, radius)
        } else if (isCircle) {
            ImageLoadUtils.loadCircleImage(imageView.context, url ?: "", imageView, 0)
        } else {
            ImageLoadUtils.loadImage(imageView.context, url, placeholder, imageView)
        }
    }

    /**
     * 设置带有边框的圆角图片
     */
    @JvmStatic
    @BindingAdapter(value = ["imgUrl", "imgPlaceHolder", "border_color", "border_width"], requireAll = false)
    fun setImgUrlRound(imageView: ImageView, url: String?, placeholder: Drawable?, borderColor: String?, border_width: Float) {
        ImageLoadUtils.loadImageRoundBorder(imageView.context, url, placeholder, imageView, borderColor, border_width)
    }

    @JvmStatic
    @BindingAdapter(value = ["animDrawable", "loop"], requireAll = false)
    fun setAnimDrawable(imageView: ImageView, animDrawable: Drawable?, loop: Boolean = true) {
        if (animDrawable == null) return
        // The cast throws ClassCastException if the bound drawable is not an AnimationDrawable.
        // When loop is true, isOneShot is false, so the animation repeats.
        val drawable = animDrawable as AnimationDrawable
        drawable.isOneShot = !loop
        drawable.start()
        imageView.setImageDrawable(drawable)
    }

    @JvmStatic
    @BindingAdapter(value = ["src"], requireAll = false)
    fun setSrc(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
