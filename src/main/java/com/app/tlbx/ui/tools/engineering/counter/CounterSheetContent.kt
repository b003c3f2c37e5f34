package com.app.tlbx.ui.tools.engineering.counter

import E0.z0_2

import R.D_2
import R.F_2
import R.g_2
import R.h_2

import Y0.j_2

import Yk.d

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.n_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.c_2
import androidx.compose.ui.node.ComposeUiNode

import coil3.compose.f_2

import com.app.tlbx.R
import com.app.tlbx.core.compose.ButtonKt
import com.app.tlbx.core.compose.TextKt

import l0.e_2

/**
 * Composable body of the bottom sheet: a header row with a title and close icon, then a row with
 * restart and cancel buttons.
 */
internal class CounterSheetContent(
    private val scope: Yk.F_2,
    private val sheetState: ModalBottomSheetState,
    private val fragment: CounterFragment,
) : (g_2, b_2, Int) -> Unit {
    fun renderSheetContent(modalSheetLayout: g_2, composer: b_2, changed: Int) {
        // When no parameter changed and the composer can skip, the previous output is reused.
        if ((changed and 81) == 16 && composer.i()) {
            composer.K()
        } else {
            // Trace markers only run while composition tracing is on; they must pair with the end
            // marker below.
            if (d_2.J()) {
                d_2.S(-528542466, changed, -1, "com.app.tlbx.ui.tools.engineering.counter.CounterFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CounterFragment.kt:477)")
            }
            val modifierCompanion = c_2.c
            val columnModifier = PaddingKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), Y0.g_2.a(R.dimen.space_16, composer, 6))
            val arrangement = Arrangement.a
            val verticalArrangement = arrangement.h()
            val alignment = x0.c_2.a
            val columnPolicy = androidx.compose.foundation.layout.d_2.a(verticalArrangement, alignment.k(), composer, 0)
            val columnHash = l0.g_2.a(composer, 0)
            val columnLocals = composer.o()
            val columnMaterialized = ComposedModifierKt.e(composer, columnModifier)
            val nodeCompanion = ComposeUiNode.g0
            val columnFactory = nodeCompanion.a()
            // Emit the layout node of the sheet column
            if (composer.j() !is e_2) {
                l0.g_2.c()
            }
            composer.F()
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.f()) {
                composer.y(columnFactory)
            } else {
                composer.p()
            }
            val columnUpdater = Updater.a(composer)
            Updater.c(columnUpdater, columnPolicy, nodeCompanion.e())
            Updater.c(columnUpdater, columnLocals, nodeCompanion.g())
            val columnSetHash = nodeCompanion.b()
            // The composite hash is written only on insertion or when it differs, avoiding
            // redundant updates.
            if (columnUpdater.f() || columnUpdater.A() != columnHash) {
                columnUpdater.r(columnHash)
                columnUpdater.V(columnHash, columnSetHash)
            }
            Updater.c(columnUpdater, columnMaterialized, nodeCompanion.f())
            val columnScope = h_2.a
            val headerModifier = PaddingKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), Y0.g_2.a(R.dimen.space_8, composer, 6))
            val headerAlignment = alignment.i()
            val headerPolicy = androidx.compose.foundation.layout.m_2.b(arrangement.g(), headerAlignment, composer, 48)
            val headerHash = l0.g_2.a(composer, 0)
            val headerLocals = composer.o()
            val headerMaterialized = ComposedModifierKt.e(composer, headerModifier)
            val headerFactory = nodeCompanion.a()
            // Emit the layout node of the header row
            if (composer.j() !is e_2) {
                l0.g_2.c()
            }
            composer.F()
            if (composer.f()) {
                composer.y(headerFactory)
            } else {
                composer.p()
            }
            val headerUpdater = Updater.a(composer)
            Updater.c(headerUpdater, headerPolicy, nodeCompanion.e())
            Updater.c(headerUpdater, headerLocals, nodeCompanion.g())
            val headerSetHash = nodeCompanion.b()
            if (headerUpdater.f() || headerUpdater.A() != headerHash) {
                headerUpdater.r(headerHash)
                headerUpdater.V(headerHash, headerSetHash)
            }
            Updater.c(headerUpdater, headerMaterialized, nodeCompanion.f())
            val rowScope = F_2.a
            // Weight 1 lets the title take all width the close icon leaves free.
            val titleModifier = D_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null)
            val textAlign = n1.g_2.b.f()
            TextKt.AppText(titleModifier, j_2.a(R.string.counter_title, composer, 6), textAlign, false, 0L, 0, 0, 0, null, composer, 0, 504)
            // Empty content description; tapping the icon hides the sheet in the given coroutine
            // scope.
            f_2.a(R.drawable.ic_close_input, "", ClickableKt.d(SizeKt.p(modifierCompanion, Y0.g_2.a(R.dimen.space_24, composer, 6)), false, null, null, { scope.d { sheetState.i() } }, 7, null), null, null, null, null, 0.0f, z0_2.a_2.c(z0_2.b, Y0.c_2.a(R.color.textColorPrimary, composer, 6), 0, 2, null), 0, false, composer, 54, 0, 1784)
            // Closes the header row group opened above; group ends must match the starts in order.
            composer.t()
            n_2.a(SizeKt.i(modifierCompanion, Y0.g_2.a(2131165866, composer, 6)), composer, 0)
            val buttonRowModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null)
            val buttonRowPolicy = androidx.compose.foundation.layout.m_2.b(arrangement.g(), alignment.l(), composer, 0)
            val buttonRowHash = l0.g_2.a(composer, 0)
            val buttonRowLocals = composer.o()
            val buttonRowMaterialized = ComposedModifierKt.e(composer, buttonRowModifier)
            val buttonRowFactory = nodeCompanion.a()
            // Emit the layout node of the button row
            if (composer.j() !is e_2) {
                l0.g_2.c()
            }
            composer.F()
            if (composer.f()) {
                composer.y(buttonRowFactory)
            } else {
                composer.p()
            }
            val buttonRowUpdater = Updater.a(composer)
            Updater.c(buttonRowUpdater, buttonRowPolicy, nodeCompanion.e())
            Updater.c(buttonRowUpdater, buttonRowLocals, nodeCompanion.g())
            val buttonRowSetHash = nodeCompanion.b()
            if (buttonRowUpdater.f() || buttonRowUpdater.A() != buttonRowHash) {
                buttonRowUpdater.r(buttonRowHash)
                buttonRowUpdater.V(buttonRowHash, buttonRowSetHash)
            }
            Updater.c(buttonRowUpdater, buttonRowMaterialized, nodeCompanion.f())
            val restartText = j_2.a(R.string.counter_restart, composer, 6)
            // Both buttons share the row equally through weight 1.
            ButtonKt.SecondaryTextButton(PaddingKt.k(D_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null), Y0.g_2.a(R.dimen.space_12, composer, 6), 0.0f, 2, null), restartText, null, false, false, null, {
                // Restart closes the sheet and resets both count and stage to zero.
                scope.d { sheetState.i() }
                CounterFragment.viewModelOf(fragment).setCount(0)
                CounterFragment.viewModelOf(fragment).setStage(0)
            }, composer, 0, 60)
            // Cancel only hides the sheet and changes no counter state.
            ButtonKt.PrimaryTextIconButton(D_2.a(rowScope, PaddingKt.k(SizeKt.k(modifierCompanion, Y0.g_2.a(R.dimen.button_min_height, composer, 6), 0.0f, 2, null), Y0.g_2.a(R.dimen.space_12, composer, 6), 0.0f, 2, null), 1.0f, false, 2, null), W.k_2.e(Y0.g_2.a(R.dimen.button_horizontal_padding, composer, 6)), false, null, { scope.d { sheetState.i() } }, `ComposableSingletons$CounterFragmentKt`.INSTANCE.getCancelButtonContent(), composer, 196608, 12)
            // Two ends close the button row and then the outer column, in reverse order of
            // opening.
            composer.t()
            composer.t()
            if (d_2.J()) {
                d_2.R()
            }
        }
    }

    override fun invoke(modalSheetLayout: g_2, composer: b_2, changed: Int) {
        renderSheetContent(modalSheetLayout, composer, changed)
    }
}
