/*
 * Maps any item to null, so all items share one content type.
 */
package com.app.tlbx.ui.tools.store.order

object NullItemKey : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return null
    }
}
