/*
 * Reads the latest error event from the state and, when both the event and its content are
 * present, shows the error through ResourceHelper using the activity's fragment manager.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import android.content.Context
import E4.ResourceHelper
import l0.State
import v6.Resource
import z4.Event

fun showResultError(
    context: Context,
    fragment: AiBoxFragment,
    resultFlow: State<Event<Resource.Error>?>
) {
    val event = AiBoxStateAccess.getResultFlow(resultFlow)

    if (event != null) {
        val error = event.content
        if (error != null) {
            // requireActivity throws if the fragment is not attached to an activity.
            ResourceHelper.showError(error, context, fragment.requireActivity().supportFragmentManager)
        }
    }
}
