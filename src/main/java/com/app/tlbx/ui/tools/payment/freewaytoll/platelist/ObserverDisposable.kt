package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.q_2

/**
 * Keeps both the owner and the observer so that cleanup acts on the same pair the effect
 * registered.
 */
class ObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: q_2,
) : DisposableEffectResult {

    // Detaches the observer from the owner's lifecycle when the effect leaves the composition.
    override fun dispose() {
        owner.lifecycle.d(observer)
    }
}
