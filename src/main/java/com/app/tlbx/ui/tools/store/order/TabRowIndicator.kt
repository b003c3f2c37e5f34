/*
 * Draws the tab row's indicator under the selected tab, with a thickness from 3f and the color
 * color_primary. It reads the shared tab state and uses it to pick that tab's entry from the list
 * of tab positions passed in. Unlike the tab labels, it has no skip check, so the body runs on
 * every call.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import com.app.tlbx.R
import d0.O_2
import l0.Q_2

internal class TabRowIndicator(private val selectedTab: Q_2<Int>) : (Any, Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        @Suppress("UNCHECKED_CAST")
        p1 as List<O_2>
        p2 as Composer; p3 as Int
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
            489605749,
            p3,
            -1,
            "com.app.tlbx.ui.tools.store.order.StoreOrderFragment.TabItemComponent.<anonymous> (StoreOrderFragment.kt:333)"
        )
        // The index must be within p1; if the state is past the last position, get fails.
        val ordinal = StoreOrderFragment.tabIndexOf(selectedTab)
        TabRowDefaults.a.b(
            SizeKt.h(
                TabRowDefaults.a.e(
                    Modifier.Companion,
                    p1.get(ordinal)
                ),
                0.0f,
                1,
                null
            ),
            u1.i_2.f(3f),
            Y0.c_2.a(R.color.color_primary, p2, 6),
            p2,
            TabRowDefaults.e shl 9 or (0b0110 shl 3),
            0
        )
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
    }
}
