/*
 * Draws the label of the tab at index 0 and reads the shared tab state through
 * StoreOrderFragment.tabIndexOf. The text uses color_primary only while that state is 0.
 * SelectFirstTab writes the same index, so a click on that tab changes this label on its next
 * read.
 */
package com.app.tlbx.ui.tools.store.order

import E0.y0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.app.tlbx.R
import com.app.tlbx.core.compose.TextKt
import l0.Q_2

internal class ComposeFirstTabLabel(private val selectedTab: Q_2<Int>) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        p1 as Composer; p2 as Int
        // If the flag bits masked by 0b1011 equal 0b0010 and the composer allows skipping, the
        // earlier output is kept and no trace or text is emitted.
        if (p2 and 0b1011 == 0b0010 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
            97677007,
            p2,
            -1,
            "com.app.tlbx.ui.tools.store.order.StoreOrderFragment.TabItemComponent.<anonymous>.<anonymous> (StoreOrderFragment.kt:346)"
        )
        val label = Y0.j_2.a(
            R.string.store_order_detail_payment_tab,
            p1,
            6
        )
        // For example, state 0 gives true and color_primary, while state 2 gives false and the
        // color from y0_2.b.c().
        val selectedStateValue = StoreOrderFragment.tabIndexOf(selectedTab) == 0
        // The group wraps only the conditional color lookup and has to be closed before StyledText
        // starts.
        p1.startReplaceableGroup(-1778248999)
        val labelColor =
            if (StoreOrderFragment.tabIndexOf(
                    selectedTab
                ) == 0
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
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
    }
}
