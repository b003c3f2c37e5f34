package com.app.tlbx.ui.tools.multimedia.video.general.component

/**
 * Accepts a text and does nothing with it.
 */
internal object EmptyTextHandler : Function1<String, Unit> {
    /**
     * Ignores every text, for callers that require a handler but need no reaction.
     */
    override fun invoke(text: String) {
        acceptText(text)
    }

    private fun acceptText(text: String) {
    }

}
