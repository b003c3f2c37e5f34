package com.app.tlbx.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes one-shot events (used by the store's screens): the action
 * gets each event's content the first time only.
 */
fun <T> LiveData<Event<T>>.observeValue(owner: LifecycleOwner, action: (T) -> Unit) = observe(owner, EventObserver(action))
