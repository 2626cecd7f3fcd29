/*
 * Holds an immutable x and y pair, set once by the constructor and read through a() and b().
 */
package com.opensource.svgaplayer.j

/**
 * 二维向量
 */
class b {
    private val a: Float
    private val b: Float

    constructor(x: Float, y: Float, angle: Float) {
        this.a = x
        this.b = y
    }

    // x
    fun a(): Float {
        return a
    }

    // y
    fun b(): Float {
        return b
    }
}
