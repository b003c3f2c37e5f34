package com.app.tlbx.ui.tools.multimedia.video.general.component

/**
 * Maps an index to [keyOf] applied to the item at that index.
 */
internal class ItemLookup(
    private val keyOf: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return itemAt(index)
    }

    /**
     * Invokes the captured original action.
     */
    private fun itemAt(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside items; the index must come from
        // the same list's size.
        return keyOf.invoke(this.items.get(index))
    }

}
