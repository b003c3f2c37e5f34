/*
 * Maps an index to transform(items[index]); an index outside the list throws
 * IndexOutOfBoundsException.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

internal class ItemAtIndex(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
