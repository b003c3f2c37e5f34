package com.app.tlbx.ui.tools.engineering.aibox

import com.app.tlbx.domain.model.ai.AiBotSessionModel

/**
 * Resolves the content type of the session row at an index by applying [nullKeySelector]
 * to the item at that index.
 */
internal class SessionItemsKeyAt(
    private val nullKeySelector: Function1<AiBotSessionModel, Any?>,
    private val items: List<AiBotSessionModel>,
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException for an index outside items; the lazy list only asks for
     * indices below items.size.
     */
    override fun invoke(index: Int): Any? = nullKeySelector(items[index])
}
