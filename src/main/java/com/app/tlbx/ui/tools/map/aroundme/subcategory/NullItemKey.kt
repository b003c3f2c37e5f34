/*
 * A key function that returns null for every item, whatever its value.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

internal object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
