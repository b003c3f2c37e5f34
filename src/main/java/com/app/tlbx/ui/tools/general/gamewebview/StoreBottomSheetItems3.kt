/*
 * Maps a list position to transform applied to the element at that position; a position outside
 * items throws IndexOutOfBoundsException.
 */
package com.app.tlbx.ui.tools.general.gamewebview

class StoreBottomSheetItems3(
    private val transform: Function1<Any?, Any?>,
    private val items: List<*>,

    ) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return transform.invoke(items[p1])
    }
}
