package com.app.tlbx.ui.tools.engineering.aibox

import android.content.Context
import E4.ResourceHelper
import z4.Event

/**
 * Shows a fixed error toast whenever an error event arrives.
 */
class ErrorToastObserver(
    private val context: Context,
    private val fragment: AiBoxFragment
) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        showErrorToast(event)
    }

    private fun showErrorToast(event: Event<String>) {
        // The event's content is read, but the toast always shows the fixed resource text
        event.content.let {
            // The event's string is never shown; every error produces the same message.
            ResourceHelper.showToast(
                context,
                fragment.getString(2132018826)
            )
        }
    }
}
