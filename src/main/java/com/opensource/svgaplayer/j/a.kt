/*
 * Keeps up to maxSize released instances in an array used as a stack, so acquire hands back the
 * most recently released one. Slots at or above the count b stay null, and b always stays between
 * 0 and the array size.
 */
package com.opensource.svgaplayer.j

/**
 * Simple object pool backed by a fixed-size array.
 */
open class a(maxSize: Int) {
    // pooled instances
    private val a: Array<Any?>
    // number of pooled instances
    private var b = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        a = arrayOfNulls(maxSize)
    }

    // whether the instance is already in the pool
    private fun b(instance: Any?): Boolean {
        for (i in 0 until b) {
            // Uses identity (===), so an equal but distinct object still counts as not pooled; the
            // scan is linear in the pooled count.
            if (a[i] === instance) {
                return true
            }
        }
        return false
    }

    // acquire: takes the last pooled instance, or null when empty
    open fun a(): Any? {
        return if (b > 0) {
            val lastPooledIndex = b - 1
            val instance = a[lastPooledIndex]
            a[lastPooledIndex] = null
            b--
            instance
        } else null
    }

    // release: returns false when the pool is full
    open fun a(instance: Any?): Boolean {
        if (b(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (b < a.size) {
            a[b] = instance
            b++
            return true
        }
        return false
    }
}
