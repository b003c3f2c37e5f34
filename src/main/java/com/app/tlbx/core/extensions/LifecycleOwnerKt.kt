package com.app.tlbx.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Function extension to make an observer just observe a specific live data if not null
 * @param data Live data source to observe
 * @param action An observer function to handle data changes
 */
inline fun <T> LifecycleOwner.observe(data: LiveData<T>?, crossinline action: (T) -> Unit) {
    // A null source is ignored, so nothing is registered and action never runs.
    data?.observe(this) { action(it) }
}
