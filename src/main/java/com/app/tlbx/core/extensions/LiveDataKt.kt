/*
 * Observation helpers: observeEvent hands Event-wrapped LiveData to an EventObserver, and
 * observeOnce forwards only the first delivered value, which may be the current one.
 */
package com.app.tlbx.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <A> LiveData<Event<A>>.observeEvent(owner: LifecycleOwner, observer: (A) -> Unit) {
    observe(owner, EventObserver(observer = observer))
}

/**
 * Observes live data once
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // An anonymous object is used because a lambda cannot refer to itself as this, and the
            // observer has to remove itself.
            removeObserver(this)
        }
    })
}
