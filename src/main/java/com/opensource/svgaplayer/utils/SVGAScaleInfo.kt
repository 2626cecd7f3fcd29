/*
 * Works out how to scale and offset an image inside a view according to each ImageView scale type.
 * Callers run performScaleType() first and then read the results: scaleX() and scaleY() give the
 * x and y scale, translateX() and translateY() give the x and y offset, and isScaledByWidth() tells
 * whether the width drove the scale.
 */
package com.opensource.svgaplayer.utils

import android.widget.ImageView
import android.widget.ImageView.ScaleType.*

/**
 * 缩放计算器
 */
class SVGAScaleInfo {
    private var translateX = 0f
    private var translateY = 0f
    private var scaledByWidth = false
    private var scaleX = 1f
    private var scaleY = 1f

    // Resets to no offset and unit scale, so no value from an earlier run survives in the branches
    // that set only some fields.
    private fun reset() {
        translateX = 0f
        translateY = 0f
        scaleX = 1f
        scaleY = 1f
        scaledByWidth = false
    }

    fun isScaledByWidth(): Boolean = scaledByWidth

    fun scaleX(): Float = scaleX

    fun scaleY(): Float = scaleY

    fun translateX(): Float = translateX

    fun translateY(): Float = translateY

    fun performScaleType(viewWidth: Float,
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
        reset()
        val xSpace = viewWidth - imageWidth
        val ySpace = viewHeight - imageHeight
        val imageRate = imageWidth / imageHeight
        val viewRate = viewWidth / viewHeight
        val yScale = viewHeight / imageHeight
        val xScale = viewWidth / imageWidth
        when (scaleType) {
            CENTER -> {
                translateX = xSpace / 2
                translateY = ySpace / 2
            }
            // Example: a 200x100 view and a 100x100 image give imageRate 1, which is not above
            // viewRate 2, so both scales become 2 and the y offset is (100 - 200) / 2 = -50,
            // cropping the image equally at the top and bottom.
            CENTER_CROP ->                 // If the ratio of the Image is bigger than the View, it means the height need to
                // match, otherwise the width need to match.
                if (imageRate > viewRate) { // Scale to match the view's height
                    scaledByWidth = false
                    scaleX = yScale
                    scaleY = yScale
                    translateX = (viewWidth - imageWidth * scaleX) / 2
                } else { // Scale to match the view's width
                    scaledByWidth = true
                    scaleX = xScale
                    scaleY = xScale
                    translateY = (viewHeight - imageHeight * scaleY) / 2
                }
            // Only an image smaller than the view on both sides keeps unit scale; any other image
            // is scaled and centred exactly as FIT_CENTER does.
            CENTER_INSIDE -> if (imageWidth < viewWidth && imageHeight < viewHeight) { // Just center it
                translateX = xSpace / 2
                translateY = ySpace / 2
            } else if (imageRate > viewRate) {
                // Fit the width
                scaledByWidth = true
                scaleX = xScale
                scaleY = xScale
                translateY = (viewHeight - imageHeight * scaleY) / 2
            } else {
                // Fit the height
                scaledByWidth = false
                scaleX = yScale
                scaleY = yScale
                translateX = (viewWidth - imageWidth * scaleX) / 2
            }
            FIT_CENTER -> if (imageRate > viewRate) {
                scaledByWidth = true
                scaleX = xScale
                scaleY = xScale
                translateY = (viewHeight - imageHeight * scaleY) / 2
            } else {
                scaledByWidth = false
                scaleX = yScale
                scaleY = yScale
                translateX = (viewWidth - imageWidth * scaleX) / 2
            }
            // Same scale choice as FIT_CENTER but with no offset, so the image sits at the
            // top-left.
            FIT_START -> if (imageRate > viewRate) {
                scaledByWidth = true
                scaleX = xScale
                scaleY = xScale
            } else {
                scaledByWidth = false
                scaleX = yScale
                scaleY = yScale
            }
            // The offset takes the whole free space instead of half, pushing the image to the
            // bottom or right edge.
            FIT_END -> if (imageRate > viewRate) {
                scaledByWidth = true
                scaleX = xScale
                scaleY = xScale
                translateY = viewHeight - imageHeight * scaleY
            } else {
                scaledByWidth = false
                scaleX = yScale
                scaleY = yScale
                translateX = viewWidth - imageWidth * scaleX
            }
            // Each axis is scaled on its own, so the aspect ratio is not kept; scaledByWidth only
            // records which axis scaled more.
            FIT_XY -> {
                scaledByWidth = xScale > yScale
                scaleX = xScale
                scaleY = yScale
            }
            else -> { // Defaults to scaling by the width
                // Default to matrix
                scaledByWidth = true
                scaleX = xScale
                scaleY = xScale
            }
        }
    }
}
