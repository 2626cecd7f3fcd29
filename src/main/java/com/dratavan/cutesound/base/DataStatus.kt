/*
 * Lists the lifecycle states a BaseStateData passes through, starting at CREATED.
 */
package com.dratavan.cutesound.base

enum class DataStatus {
    CREATED,SUCCESS,ERROR,LOADING,COMPLETE,NODATA
}
