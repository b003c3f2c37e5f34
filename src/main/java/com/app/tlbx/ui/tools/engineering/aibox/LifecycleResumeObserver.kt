/*
 * Lifecycle callback for the AiBox fragment. On each ON_RESUME it refreshes the wallet view model
 * and then the sessions view model, so both reload whenever the screen resumes. Every other event
 * is ignored.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class LifecycleResumeObserver(
    private val fragment: AiBoxFragment
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        onLifecycleEvent(owner, event)
    }

    private fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                AiBoxFragment.walletViewModelOf(fragment).refreshWallet()
                AiBoxFragment.viewModelOf(fragment).refreshSessions()
            }
            else -> Unit
        }
    }
}
