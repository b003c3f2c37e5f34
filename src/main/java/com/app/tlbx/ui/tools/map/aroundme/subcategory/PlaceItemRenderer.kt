/*
 * Draws one place row of a lazy list in Compose. It records which inputs changed and skips the row
 * when allowed; otherwise it renders the place at the index with a click action bound to it.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel

internal class PlaceItemRenderer(
    private val items: List<Any?>,
    private val onPlaceClick: (AroundMePlaceModel) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) = renderItem(p1, p2, p3, p4)

    private fun renderItem(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var markedChanged = changed
        // When the caller left these bits unset, the composer decides: 4 marks the scope as
        // changed and 2 as unchanged. The index check below follows the same pattern with 32 and
        // 16.
        if ((changed and 6) == 0) {
            val candidate = if (composer.changed(itemScope)) 4 else 2
            markedChanged = changed or candidate
        }
        if ((changed and 48) == 0) {
            markedChanged = markedChanged or if (composer.changed(index)) 32 else 16
        }
        // Example: with changed = 146, both checks above are skipped (146 and 6 = 2, 146 and 48 =
        // 16). The value then masks to 146, so the row is skipped if the composer is skipping.
        if ((markedChanged and 147) != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    markedChanged,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // Every item must be an AroundMePlaceModel, or this cast throws.
            val model = items[index] as AroundMePlaceModel
            composer.startReplaceableGroup(1286708593)
            ShowPlaceItem(model, PlaceClickAction(onPlaceClick, model), composer, 8)
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
