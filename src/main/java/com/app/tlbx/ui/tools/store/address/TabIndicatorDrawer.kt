/*
 * Draws the indicator under the currently selected tab of a tab row. When invoked with the row's
 * tab positions, it reads the selected index from shared state, offsets a modifier to that tab's
 * position and passes it on with a 3 dp value and a white color resource.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.unit.Dp
import com.app.tlbx.R

/**
 * Draws the tab indicator across the selected tab.
 */
internal class TabIndicatorDrawer(
    private val selectedTab: MutableState<Int>
) : (List<TabPosition>, Composer, Int) -> Unit {

    override fun invoke(tabPositions: List<TabPosition>, composer: Composer, changed: Int) {
        // Trace events are emitted only while tracing is in progress, and this start pairs with
        // the end at the bottom.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-124373307, changed, -1, "com.app.tlbx.ui.tools.store.address.StoreAddressTimeFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StoreAddressTimeFragment.kt:767)")
        }
        // Reading the MutableState during composition makes a tab change recompose this drawer,
        // and the index must lie within tabPositions or the indexing throws.
        val currentIndex = OnViewCreatedHelpers.readTab(selectedTab)
        // tabIndicatorOffset places the modifier at the selected entry; for example, index 2 uses
        // the third tab position.
        val indicatorModifier = SizeKt.h(TabRowDefaults.tabIndicatorOffset(Modifier, tabPositions[currentIndex]), 0.0f, 1, null)
        // The color is resolved from resources through the current composer on every run.
        TabRowDefaults.b(
            indicatorModifier,
            Dp(3f),
            ColorResources_androidKt.colorResource(R.color.tlbx_white, composer, 6),
            composer,
            (TabRowDefaults.`$stable` shl 9) or 0x30,
            0
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
