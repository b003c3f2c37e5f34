/*
 * Composable body of the header added after a row of more than six top items. It reads the current
 * density, builds a HeaderModel and passes it to the fragment's show-more component. The model's
 * action opens a series from the top items. It carries an empty title and spacing derived from the
 * row's item spacing.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import E0.y0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalDensity
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel
import header.HeaderModel

internal class SecondaryHeaderItem(
    private val fragment: VGSearchFragment,
    private val itemSpacing: Float,
    private val topItems: State<List<RalnonorDefaultItemModel>?>
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // Skipped unchanged when the flags mark nothing as changed and the composer allows
        // skipping.
        if ((i and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(781215999, i, -1, "com.app.tlbx.ui.tools.multimedia.video.search.VGSearchFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VGSearchFragment.kt:388)")
        }
        // The density comes from the composition, so it follows the screen the header is drawn on.
        val density = composer.consume(LocalDensity)
        val model = HeaderModel(
            "",
            false,
            true,
            density.d1(itemSpacing * 3f / 2f),
            y0_2.b.g(),
            SecondaryHeaderModelAction(fragment, topItems),
            null,
        )
        // The model's action is SecondaryHeaderModelAction, which holds the same topItems state.
        fragment.callShowMoreComponent(model, composer, 64)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
