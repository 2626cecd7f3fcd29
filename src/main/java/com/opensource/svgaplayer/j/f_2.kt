/*
 * Works out how to scale and offset an image inside a view according to each ImageView scale type.
 * Callers run the five-argument a() first and then read the results: b() and c() give the x and y
 * scale, d() and e() give the x and y offset, and a() tells whether the width drove the scale.
 */
package com.opensource.svgaplayer.j

import android.widget.ImageView
import android.widget.ImageView.ScaleType.*

/**
 * 缩放计算器
 */
class f_2 {
    // translate x
    private var a = 0f
    // translate y
    private var b = 0f
    // scaled by width
    private var e = false
    // scale x
    private var c = 1f
    // scale y
    private var d = 1f

    // Resets to no offset and unit scale, so no value from an earlier run survives in the branches
    // that set only some fields.
    private fun f() {
        a = 0f
        b = 0f
        c = 1f
        d = 1f
        e = false
    }

    fun a(): Boolean = e

    fun b(): Float = c

    fun c(): Float = d

    fun d(): Float = a

    fun e(): Float = b

    fun a(viewWidth: Float,
          viewHeight: Float,
          imageWidth: Float,
          imageHeight: Float,
          scaleType: ImageView.ScaleType) {
        // Any zero size returns before the reset, so the previous results stay in place; this also
        // keeps the ratio divisions below from dividing by zero.
        if (viewWidth == 0f ||
                viewHeight == 0f ||
                imageWidth == 0f ||
                imageHeight == 0f) {
            return
        }
        f()
        val xSpace = viewWidth - imageWidth
        val ySpace = viewHeight - imageHeight
        val imageRate = imageWidth / imageHeight
        val viewRate = viewWidth / viewHeight
        val yScale = viewHeight / imageHeight
        val xScale = viewWidth / imageWidth
        when (scaleType) {
            CENTER -> {
                a = xSpace / 2
                b = ySpace / 2
            }
            // Example: a 200x100 view and a 100x100 image give imageRate 1, which is not above
            // viewRate 2, so both scales become 2 and the y offset is (100 - 200) / 2 = -50,
            // cropping the image equally at the top and bottom.
            CENTER_CROP ->                 // If the ratio of the Image is bigger than the View, it means the height need to
                // match, otherwise the width need to match.
                if (imageRate > viewRate) { // Scale to match the view's height
                    e = false
                    c = yScale
                    d = yScale
                    a = (viewWidth - imageWidth * c) / 2
                } else { // Scale to match the view's width
                    e = true
                    c = xScale
                    d = xScale
                    b = (viewHeight - imageHeight * d) / 2
                }
            // Only an image smaller than the view on both sides keeps unit scale; any other image
            // is scaled and centred exactly as FIT_CENTER does.
            CENTER_INSIDE -> if (imageWidth < viewWidth && imageHeight < viewHeight) { // Just center it
                a = xSpace / 2
                b = ySpace / 2
            } else if (imageRate > viewRate) {
                // Fit the width
                e = true
                c = xScale
                d = xScale
                b = (viewHeight - imageHeight * d) / 2
            } else {
                // Fit the height
                e = false
                c = yScale
                d = yScale
                a = (viewWidth - imageWidth * c) / 2
            }
            FIT_CENTER -> if (imageRate > viewRate) {
                e = true
                c = xScale
                d = xScale
                b = (viewHeight - imageHeight * d) / 2
            } else {
                e = false
                c = yScale
                d = yScale
                a = (viewWidth - imageWidth * c) / 2
            }
            // Same scale choice as FIT_CENTER but with no offset, so the image sits at the
            // top-left.
            FIT_START -> if (imageRate > viewRate) {
                e = true
                c = xScale
                d = xScale
            } else {
                e = false
                c = yScale
                d = yScale
            }
            // The offset takes the whole free space instead of half, pushing the image to the
            // bottom or right edge.
            FIT_END -> if (imageRate > viewRate) {
                e = true
                c = xScale
                d = xScale
                b = viewHeight - imageHeight * d
            } else {
                e = false
                c = yScale
                d = yScale
                a = viewWidth - imageWidth * c
            }
            // Each axis is scaled on its own, so the aspect ratio is not kept; e only records
            // which axis scaled more.
            FIT_XY -> {
                val maxScale = Math.max(xScale, yScale)
                e = xScale > yScale
                c = xScale
                d = yScale
            }
            else -> { // Defaults to scaling by the width
                // Default to matrix
                e = true
                c = xScale
                d = xScale
            }
        }
    }
}
