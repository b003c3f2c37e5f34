/*
 * Composes the counter's control bar as one row of six image cells with five thin dividers between
 * them. The row has a fixed height and a background color. Each cell's click lambda passes the
 * state it was built with to a function: cycleMode for mode, showSheetIfNeeded for total and
 * sheetState, showSheet for sheetState2, and applyFlagR, applyFlagP and applyFlagO for the three
 * flags. State is read here only through readMode and the isFlag checks, which pick the mode tint
 * and the flag cells' alpha.
 */
package com.app.tlbx.ui.tools.engineering.counter

import E0.z0_2
import R.D_2
import Yk.F_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.m_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import coil3.compose.f_2
import l0.e_2
import l0.g_2
import l0.x0_2
import u1.i_2

/**
 * Each field is tied to particular cells: fragment and mode feed the first cell's click and tint,
 * total and sheetState go only to the second cell, sheetState2 only to the third, and scope to
 * both of those.
 */
internal class ControlsContent(
    private val fragment: CounterFragment,
    private val mode: x0_2<Int>,
    private val scope: F_2,
    private val total: x0_2<Int>,
    private val sheetState: ModalBottomSheetState,
    private val sheetState2: ModalBottomSheetState,
    private val flagR: x0_2<Boolean>,
    private val flagP: x0_2<Boolean>,
    private val flagO: x0_2<Boolean>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(ui: Composer, i: Int) {
        // The body is replaced by ui.K() only when i masked with 0xb equals 2 and ui.i() is true;
        // i = 2 or i = 6 masks to 2 and can take that branch, while i = 3 masks to 3 and always
        // composes.
        if ((i and 0xb) == 2 && ui.i()) {
            ui.K()
        } else {
            // This ComposerKt.S call and the ComposerKt.R call at the end are behind the same
            // ComposerKt.J() check, so they stay paired; the label string only names a source
            // position.
            if (ComposerKt.J()) {
                ComposerKt.S(70759737, i, -1, "com.app.tlbx.ui.tools.engineering.counter.CounterFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CounterFragment.kt:149)")
            }
            val companion = Modifier.c
            // The row uses a height argument of 60 and one background color resource, and every
            // divider below reuses that same color resource.
            val barModifier = BackgroundKt.d(SizeKt.i(SizeKt.h(companion, 0.0f, 1, null), i_2.f(60.0f)), Y0.c_2.a(2131100089, ui, 6), null, 2, null)
            val verticalAlignment = x0.c_2.a.i()
            val measurePolicy = m_2.b(Arrangement.a.g(), verticalAlignment, ui, 48)
            val keyHash = g_2.a(ui, 0)
            val localMap = ui.o()
            val materialized = ComposedModifierKt.e(ui, barModifier)
            val nodeCompanion = ComposeUiNode.g0
            val factory = nodeCompanion.a()
            // Emits the row node that holds the buttons
            if (ui.j() !is e_2<*>) {
                g_2.c()
            }
            ui.F()
            // ui.f() chooses between ui.y(factory) and ui.p(); after either, the updater writes
            // the measure policy, locals and modifier.
            if (ui.f()) {
                ui.y(factory)
            } else {
                ui.p()
            }
            val updater = Updater.a(ui)
            Updater.c(updater, measurePolicy, nodeCompanion.e())
            Updater.c(updater, localMap, nodeCompanion.g())
            val setKeyHash = nodeCompanion.b()
            // The key hash is written only when updater.f() is true or updater.A() holds a
            // different value, so an unchanged hash is not set again.
            if (updater.f() || updater.A() != keyHash) {
                updater.r(keyHash)
                updater.V(keyHash, setKeyHash)
            }
            Updater.c(updater, materialized, nodeCompanion.f())
            val rowScope = R.F_2.a

            // Every cell repeats this chain: D_2.a with 1.0f, a fill size, a background from one
            // color resource and padding from a dimension resource, with the click lambda as the
            // last real argument to ClickableKt.d.
            val modeButton = ClickableKt.d(PaddingKt.i(BackgroundKt.d(SizeKt.d(D_2.a(rowScope, companion, 1.0f, false, 2, null), 0.0f, 1,
                null), Y0.c_2.a(2131101093, ui, 6), null, 2, null), Y0.g_2.a(2131165870, ui, 6)), false, null, null,
                { cycleMode(fragment, mode) }, 7, null)
            val colorFilterCompanion = z0_2.b
            // This is the only tint that depends on state. Its color resource comes from
            // fragment.modeColorRes for the current readMode(mode) value, so the icon color
            // follows the mode, while the other cells share one fixed color resource.
            val modeTint = z0_2.a_2.c(colorFilterCompanion,
                Y0.c_2.a(fragment.modeColorRes(readMode(mode), ui, 64), ui, 0), 0, 2, null)
            f_2.a(2131232375, null, modeButton, null, null, null, null, 0.0f, modeTint, 0, false, ui, 54, 0, 1784)

            // This width is shared by all five dividers.
            val dividerWidth = 1.0f
            n_2.a(BackgroundKt.d(SizeKt.t(SizeKt.d(companion, 0.0f, 1, null), i_2.f(dividerWidth)), Y0.c_2.a(2131100089, ui, 6), null, 2, null), ui, 0)

            // The click passes scope, total and sheetState to showSheetIfNeeded; total is read
            // nowhere else in this bar.
            val totalButton = ClickableKt.d(PaddingKt.i(BackgroundKt.d(SizeKt.d(D_2.a(rowScope, companion, 1.0f, false, 2, null), 0.0f, 1,
                null), Y0.c_2.a(2131101093, ui, 6), null, 2, null), Y0.g_2.a(2131165870, ui, 6)), false, null, null,
                { showSheetIfNeeded(scope, total, sheetState) }, 7, null)
            val totalTint = z0_2.a_2.c(colorFilterCompanion, Y0.c_2.a(2131101048, ui, 6), 0, 2, null)
            f_2.a(2131232252, null, totalButton, null, null, null, null, 0.0f, totalTint, 0, false, ui, 54, 0, 1784)

            n_2.a(BackgroundKt.d(SizeKt.t(SizeKt.d(companion, 0.0f, 1, null), i_2.f(dividerWidth)), Y0.c_2.a(2131100089, ui, 6), null, 2, null), ui, 0)

            // The click passes scope and sheetState2 to showSheet, with no check made here.
            val sheetButton = ClickableKt.d(PaddingKt.i(BackgroundKt.d(SizeKt.d(D_2.a(rowScope, companion, 1.0f, false, 2, null), 0.0f, 1,
                null), Y0.c_2.a(2131101093, ui, 6), null, 2, null), Y0.g_2.a(2131165870, ui, 6)), false, null, null,
                { showSheet(scope, sheetState2) }, 7, null)
            val sheetTint = z0_2.a_2.c(colorFilterCompanion, Y0.c_2.a(2131101048, ui, 6), 0, 2, null)
            f_2.a(2131231960, null, sheetButton, null, null, null, null, 0.0f, sheetTint, 0, false, ui, 54, 0, 1784)

            n_2.a(BackgroundKt.d(SizeKt.t(SizeKt.d(companion, 0.0f, 1, null), i_2.f(dividerWidth)), Y0.c_2.a(2131100089, ui, 6), null, 2, null), ui, 0)

            // The flag cells take their icon alpha from the flag. For the R and P cells, the
            // background is applied before the fill size, not after it.
            val flagRButton = ClickableKt.d(PaddingKt.i(SizeKt.d(BackgroundKt.d(D_2.a(rowScope, companion, 1.0f, false, 2, null),
                Y0.c_2.a(2131101093, ui, 6), null, 2, null), 0.0f, 1, null), Y0.g_2.a(2131165870, ui, 6)), false,
                null, null, { applyFlagR(fragment, flagR) }, 7, null)
            // Inactive toggles are drawn faded
            val flagRAlpha = if (isFlagR(flagR)) 1.0f else 0.3f
            val flagRTint = z0_2.a_2.c(colorFilterCompanion, Y0.c_2.a(2131101048, ui, 6), 0, 2, null)
            f_2.a(2131232357, null, flagRButton, null, null, null, null, flagRAlpha, flagRTint, 0, false, ui, 54, 0, 1656)

            n_2.a(BackgroundKt.d(SizeKt.t(SizeKt.d(companion, 0.0f, 1, null), i_2.f(dividerWidth)), Y0.c_2.a(2131100089, ui, 6), null, 2, null), ui, 0)

            val flagPButton = ClickableKt.d(PaddingKt.i(SizeKt.d(BackgroundKt.d(D_2.a(rowScope, companion, 1.0f, false, 2, null),
                Y0.c_2.a(2131101093, ui, 6), null, 2, null), 0.0f, 1, null), Y0.g_2.a(2131165870, ui, 6)), false,
                null, null, { applyFlagP(fragment, flagP) }, 7, null)
            val flagPAlpha = if (isFlagP(flagP)) 1.0f else 0.3f
            val flagPTint = z0_2.a_2.c(colorFilterCompanion, Y0.c_2.a(2131101048, ui, 6), 0, 2, null)
            f_2.a(2131232289, null, flagPButton, null, null, null, null, flagPAlpha, flagPTint, 0, false, ui, 54, 0, 1656)

            n_2.a(BackgroundKt.d(SizeKt.t(SizeKt.d(companion, 0.0f, 1, null), i_2.f(dividerWidth)), Y0.c_2.a(2131100089, ui, 6), null, 2, null), ui, 0)

            val flagOButton = ClickableKt.d(PaddingKt.i(BackgroundKt.d(SizeKt.d(D_2.a(rowScope, companion, 1.0f, false, 2, null), 0.0f, 1,
                null), Y0.c_2.a(2131101093, ui, 6), null, 2, null), Y0.g_2.a(2131165870, ui, 6)), false, null, null,
                { applyFlagO(fragment, flagO) }, 7, null)
            val flagOAlpha = if (isFlagO(flagO)) 1.0f else 0.3f
            val flagOTint = z0_2.a_2.c(colorFilterCompanion, Y0.c_2.a(2131101048, ui, 6), 0, 2, null)
            f_2.a(2131232149, null, flagOButton, null, null, null, null, flagOAlpha, flagOTint, 0, false, ui, 54, 0, 1656)

            // This pairs with ui.F() above, and every cell and divider composed in between belongs
            // to the one row.
            ui.t()
            if (ComposerKt.J()) {
                ComposerKt.R()
            }
        }
    }
}
