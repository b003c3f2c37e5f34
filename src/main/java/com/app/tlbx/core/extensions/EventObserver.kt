package com.app.tlbx.core.extensions

import androidx.lifecycle.Observer

/**
 * Observer of one-shot events: hands on an event's content the first time only.
 */
class EventObserver<T>(private val observer: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(observer)
    }
}
