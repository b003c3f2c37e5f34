/*
 * Publishes a successful save result as a message event, turning null data into empty text; other
 * results are ignored.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import event.Event
import result.Resource

internal fun AiBoxViewModel.saveImageResult(result: Resource<String>) {
    if (result is Resource.Success) {
        messageEvents.value = Event(result.data.orEmpty())
    }
}
