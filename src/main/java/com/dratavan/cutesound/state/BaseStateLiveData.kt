/*
 * Replaces the held value with a fresh BaseStateData marked as either error or success on each
 * call; observeState hands each posted state to a callback while its owner is active.
 */
package com.dratavan.cutesound.state

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dratavan.cutesound.base.BaseStateData

class BaseStateLiveData<T> : MutableLiveData<BaseStateData<T>>() {

    fun setError(error: Throwable) {
        this.value = BaseStateData<T>().error(error)
    }

    fun setSuccess(data: T) {
        this.value = BaseStateData<T>().success(data)
    }

    /** Hands each state posted while owner is active to onState. */
    fun observeState(owner: LifecycleOwner, onState: (BaseStateData<T>) -> Unit) {
        observe(owner, Observer { onState(it) })
    }
}
