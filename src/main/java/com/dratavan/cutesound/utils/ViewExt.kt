/*
 * Visibility and size helpers of the Kotlin screens: visible()/show() make a view VISIBLE,
 * invisible() INVISIBLE and hide() GONE; dp turns a count of dp into pixels at the screen density.
 */
package com.dratavan.cutesound.utils

import android.content.res.Resources
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
