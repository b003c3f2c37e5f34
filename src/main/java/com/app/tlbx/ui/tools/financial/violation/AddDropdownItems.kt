/*
 * Builds the entries of the exposed dropdown menu that RenderDropdownField opens, one
 * DropdownMenuItem for each string from DropdownOptions.shared, with DropdownItemContent for that
 * string as its content. Each item's click runs clearAndHide with that item and the shared
 * focusRequester, inputState and expandedState. RenderDropdownField registers it under key
 * 1531177835, the same key its trace call uses.
 */
package com.app.tlbx.ui.tools.financial.violation

import C0.e_2
import R.g_2
import androidx.compose.material.AndroidMenu_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.jvm.internal.Lambda
import l0.Q_2
import options.DropdownOptions

internal class AddDropdownItems(
    private val focusRequester: e_2,
    private val inputState: Q_2<String>,
    private val expandedState: Q_2<Boolean>
) : Lambda<Unit>(3), (g_2, Composer, Int) -> Unit {
    override fun invoke(p1: g_2, p2: Composer, p3: Int) {
        addDropdownItems(p1, p2, p3)
    }

    fun addDropdownItems(
        `$this$ExposedDropdownMenu`: g_2,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // The early return needs the $changed bits under mask 0x51 to equal exactly 16 and the
        // composer's i() to return true; $changed 16 qualifies, 17 masks to 17 and does not.
        if ((`$changed` and 0x51) == 16 && `$composer`.i()) {
            `$composer`.K()
            return
        }
        if (ComposerKt.J()) {
            ComposerKt.traceEventStart(
                1531177835,
                `$changed`,
                -1,
                "com.app.tlbx.ui.tools.financial.violation.ViolationFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ViolationFragment.kt:245)"
            )
        }
        // The cast is unchecked, so every element must already be a String when the loop reads it.
        @Suppress("UNCHECKED_CAST")
        val items = DropdownOptions.shared.items() as Iterable<String>
        // اضافه کردن هر item به عنوان DropdownMenuItem
        items.forEach { item ->
            AndroidMenu_androidKt.DropdownMenuItem(
                { clearAndHide(item, focusRequester, inputState, expandedState) },
                null,
                false,
                null,
                null,
                t0.b_2.e(1071858392, true, DropdownItemContent(item), `$composer`, 54),
                `$composer`,
                196608,
                30
            )
        }
        if (ComposerKt.J()) {
            ComposerKt.R()
        }
    }
}
