/*
 * Reads items at the given position and always returns null; an out-of-range index throws.
 */
package com.app.tlbx.ui.tools.general.gamewebview

class StoreBottomSheetItemsIndexed2(
    private val items: List<*>,

    ) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
