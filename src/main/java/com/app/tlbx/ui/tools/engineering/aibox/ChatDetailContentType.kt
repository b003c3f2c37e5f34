/*
 * Maps a list index to that message's id, falling back to the index when the id is null.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel

private class ChatDetailContentType(
    private val messages: List<AiBotSessionMessageDetailModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return messages[index].id ?: index
    }
}
