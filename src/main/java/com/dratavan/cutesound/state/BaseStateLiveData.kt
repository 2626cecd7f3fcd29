/*
 * Replaces the held value with a fresh BaseStateData marked as either error or success on each
 * call.
 */
package com.dratavan.cutesound.state

import androidx.lifecycle.MutableLiveData

import com.dratavan.cutesound.base.BaseStateData

class BaseStateLiveData<T> : MutableLiveData<BaseStateData<T>>() {

    fun setError(error: Throwable) {
        this.value = BaseStateData<T>().error(error)
    }

    fun setSuccess(data: T) {
        this.value = BaseStateData<T>().success(data)
    }
}
