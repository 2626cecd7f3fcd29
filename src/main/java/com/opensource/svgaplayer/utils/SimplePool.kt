/*
 * Keeps up to maxSize released instances in an array used as a stack, so acquire hands back the
 * most recently released one. Slots at or above poolSize stay null, and poolSize always stays
 * between 0 and the array size.
 */
package com.opensource.svgaplayer.utils

/**
 * Simple object pool backed by a fixed-size array.
 */
open class SimplePool(maxSize: Int) {
    private val pool: Array<Any?>
    private var poolSize = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxSize)
    }

    private fun isInPool(instance: Any?): Boolean {
        for (i in 0 until poolSize) {
            // Uses identity (===), so an equal but distinct object still counts as not pooled; the
            // scan is linear in the pooled count.
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }

    // takes the last pooled instance, or null when empty
    open fun acquire(): Any? {
        return if (poolSize > 0) {
            val lastPooledIndex = poolSize - 1
            val instance = pool[lastPooledIndex]
            pool[lastPooledIndex] = null
            poolSize--
            instance
        } else null
    }

    // returns false when the pool is full
    open fun release(instance: Any?): Boolean {
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (poolSize < pool.size) {
            pool[poolSize] = instance
            poolSize++
            return true
        }
        return false
    }
}
