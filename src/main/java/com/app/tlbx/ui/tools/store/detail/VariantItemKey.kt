package com.app.tlbx.ui.tools.store.detail

class VariantItemKey(private val items: List<*>) : (Int) -> Any? {

     // Reads the item at the index but gives no content type
     override fun invoke(index: Int): Any? {
         // Throws for an index outside items; the value itself is discarded.
         items[index]
         return null
     }

}
