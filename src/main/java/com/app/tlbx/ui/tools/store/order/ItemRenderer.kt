/*
 * Draws one basket item inside a lazy list. It records whether the item scope and the index
 * changed, and skips the whole body when nothing changed and the composer allows skipping.
 * Otherwise it wraps the fragment's item component in a replaceable group.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.app.tlbx.domain.model.store.BasketItemModel

class ItemRenderer(
    private val items: List<BasketItemModel>,
    private val fragment: StoreOrderDetailFragment
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        renderItem(items, fragment, scope, index, composer, changed)
    }

    private fun renderItem(
        items: List<BasketItemModel>,
        fragment: StoreOrderDetailFragment,
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Change flags for the item scope and the index
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Example: changed 128 with scope and index unchanged gives 128|2|16 = 146, and 146 and
        // 147 is 146, so the item is skipped. A changed scope gives 148, which masks to 144, so
        // the item is drawn.
        if (!((dirty and 147) == 146 && composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // The index comes from the same list whose size the lazy row was given, so it stays in
            // range.
            val item = items.get(index)
            composer.startReplaceableGroup(-357326385)
            fragment.OrderItemsComponent(item, composer, 72)
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
