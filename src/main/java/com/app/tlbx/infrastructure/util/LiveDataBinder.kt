package com.app.tlbx.infrastructure.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes a LiveData for as long as the owner lives, handing each value to a function.
 */
object LiveDataBinder {
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, onChanged: (T) -> Unit) {
        liveData.observe(owner) { onChanged(it) }
    }

    fun <T> bind(owner: LifecycleOwner, liveData: LiveData<T>, onChanged: (T) -> Unit) =
        observe(owner, liveData, onChanged)

    fun <T> bindObserver(owner: LifecycleOwner, liveData: LiveData<T>, onChanged: (T) -> Unit) =
        observe(owner, liveData, onChanged)
}
