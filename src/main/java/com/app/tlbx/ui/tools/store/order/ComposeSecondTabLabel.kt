/*
 * Draws the label of the tab at index 1 with the process string. It reads the shared tab state
 * through StoreOrderFragment.tabIndexOf and colors the text with color_primary only while that
 * state is 1. SelectSecondTab writes 1 into that state, which makes this label the selected one.
 */
package com.app.tlbx.ui.tools.store.order

import E0.y0_2
import androidx.compose.runtime.Composer
import com.app.tlbx.R
import com.app.tlbx.core.compose.TextKt
import l0.Q_2

internal class ComposeSecondTabLabel(private val selectedTab: Q_2<Int>) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        p1 as Composer; p2 as Int
        // If the flag bits masked by 0b1011 read 0b0010 and the composer may skip, the earlier
        // text is kept and nothing below runs.
        if (p2 and 0b1011 == 0b0010 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) androidx.compose.runtime.ComposerKt.traceEventStart(
            -1327691528,
            p2,
            -1,
            "com.app.tlbx.ui.tools.store.order.StoreOrderFragment.TabItemComponent.<anonymous>.<anonymous> (StoreOrderFragment.kt:361)"
        )
        val label = Y0.j_2.a(
            R.string.store_order_detail_process_tab,
            p1,
            6
        )
        // For example, state 1 gives true and color_primary, while state 3 gives false and the
        // color from y0_2.b.c().
        val selectedStateValue = StoreOrderFragment.tabIndexOf(selectedTab) == 1
        // This group holds only the color branch, and it must end before StyledText is emitted.
        p1.startReplaceableGroup(-1778248426)
        val labelColor =
            if (StoreOrderFragment.tabIndexOf(
                    selectedTab
                ) == 1
            ) Y0.c_2.a(R.color.color_primary, p1, 6) else y0_2.b.c()
        p1.endReplaceableGroup()
        TextKt.StyledText(
            null,
            label,
            0,
            selectedStateValue,
            labelColor,
            0,
            0,
            0,
            null,
            p1,
            0,
            485
        )
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) androidx.compose.runtime.ComposerKt.traceEventEnd()
    }
}
