/*
 * Returns a null key for every index, and indexing throws when out of range.
 */
package com.app.tlbx.ui.tools.engineering.aibox

class ChatDetailItemKey(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
