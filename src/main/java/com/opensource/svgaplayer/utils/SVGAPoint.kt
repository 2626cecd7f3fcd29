/*
 * Holds an immutable x and y pair, set once by the constructor and read through x() and y().
 */
package com.opensource.svgaplayer.utils

/**
 * 二维向量
 */
class SVGAPoint {
    private val x: Float
    private val y: Float

    constructor(x: Float, y: Float, angle: Float) {
        this.x = x
        this.y = y
    }

    fun x(): Float {
        return x
    }

    fun y(): Float {
        return y
    }
}
