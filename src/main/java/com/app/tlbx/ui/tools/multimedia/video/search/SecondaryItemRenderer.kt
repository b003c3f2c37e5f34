/*
 * Composable body for one lazy row slot. After the change checks, it takes items[index] and passes
 * it with the spacing to the fragment's media item composable. The list must be the one whose size
 * was given as the row's count, or the lookup can go out of range.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel

class SecondaryItemRenderer(
    private val items: List<RalnonorDefaultItemModel>,
    private val fragment: VGSearchFragment,
    private val itemSpacing: Float,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemInner: LazyItemScope, index: Int, composer: Composer, invalid: Int) {
        // Marks scope and index as changed or unchanged so an unchanged item can be skipped.
        var dirty = invalid
        if ((invalid and 0x6) == 0) {
            // Example: a scope that has not changed gives 2, and a changed one gives 4, combined
            // with the caller's own flags.
            dirty = (if (composer.changed(itemInner)) 4 else 2) or invalid
        }
        if ((invalid and 0x30) == 0) {
            // The index gets 16 when unchanged and 32 when changed.
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping requires the unchanged bits 2 and 16, with no conflicting bit, together with a
        // composer that permits skipping.
        if ((dirty and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
        }
        // The index is taken from the lazy row, so it stays below the count given there.
        val item = items[index]
        composer.U(-1996489465)
        fragment.callMediaItem(item, itemSpacing, false, composer, 4488)
        composer.O()
        // Tracing ends only when one is active, matching the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
