/*
 * Wraps a load result together with its status. Each transition changes this same instance and
 * returns it, so calls can be chained.
 */
package com.dratavan.cutesound.base

import com.dratavan.xchat_android_library.utils.LogUtils

class BaseStateData<T> {
    var status: DataStatus = DataStatus.CREATED
    var data: T? = null
    var error: Throwable? = null

    fun loading(): BaseStateData<T> =
        apply {
            status = DataStatus.LOADING
            data = null
            error = null
        }

    fun success(data: T): BaseStateData<T> =
        apply {
            status = DataStatus.SUCCESS
            this.data = data
            this.error = null
        }


    fun error(error: Throwable): BaseStateData<T> =
        apply {
            status = DataStatus.ERROR
            data = null
            this.error = error
            // Only the message is logged, not the stack trace.
            LogUtils.info("BaseStateData---", error.message)
        }

    /**
     * complete and noData change only the status, so data and error left by earlier transitions
     * stay set.
     */
    fun complete(): BaseStateData<T> =
        apply {
            status = DataStatus.COMPLETE
        }

    fun noData(): BaseStateData<T> =
        apply {
            status = DataStatus.NODATA
        }

}
