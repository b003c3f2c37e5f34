package com.app.tlbx.ui.tools.engineering.aibox

import androidx.lifecycle.lifecycleScope
import event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.ValueState

/** Clears the input text on a successful send event and triggers a refresh after a delay. */
private fun chatBarFooterEffect(
    sent: Event<Boolean>?,
    fragment: AiBoxFragment,
    input: ValueState<String>,
) {
    // The event fires once, so recomposing with the same event does not clear the input a second
    // time.
    sent?.getContentIfNotHandled()?.let { success ->
        if (!success) return@let
        AiBoxFragment.writeInputTextFor(input, "")
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // The wallet refresh waits 4 seconds after a successful send. It runs on the
            // fragment's lifecycle scope, so it is cancelled if that scope ends first.
            delay(4000)
            AiBoxFragment.walletViewModelOf(fragment).refresh()
        }
    }
}
