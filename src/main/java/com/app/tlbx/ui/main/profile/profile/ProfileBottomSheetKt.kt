/*
 * Draws one profile menu row: a clickable row holding an icon drawn by f_2.a from argResId and an
 * AppText label, plus a divider under the row when showDivider is true. MenuItemComponent first
 * merges per-argument flags into dirty. It only calls K() when those flags equal 1170 under mask
 * 5851 and restartComposer.i() is true. Otherwise it builds the row node, its two children and the
 * optional divider, then registers a block that calls the function again with the same arguments.
 */
package com.app.tlbx.ui.main.profile.profile

import E0.z0_2
import R.D_2
import R.F_2
import Y0.g_2
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.m_2
import androidx.compose.material.DividerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.c_2
import androidx.compose.ui.node.ComposeUiNode
import coil3.compose.f_2
import com.app.tlbx.core.compose.TextKt
import l0.d0_2
import l0.e_2
import u1.i_2

/**
 * Clickable menu row with an icon and a label; [showDivider] adds a divider below it.
 */
fun MenuItemComponent(
    argResId: Int,
    text: String,
    showDivider: Boolean,
    onClick: () -> Unit,
    composer: b_2,
    changed: Int
) {
    // dirty starts as the caller's changed; each block below fills an argument's slot (14, 112,
    // 896, 7168) only when the caller left that slot zero.
    var dirty = changed
    val restartComposer = composer.h(1010935299)
    if ((changed and 14) == 0) {
        // The slot gets 4 when restartComposer.d(argResId) returns true and 2 otherwise; with
        // changed 0 and a false result, dirty becomes 2.
        dirty = (if (restartComposer.d(argResId)) 4 else 2) or changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (restartComposer.T(text)) 32 else 16)
    }
    if ((changed and 896) == 0) {
        dirty = dirty or (if (restartComposer.a(showDivider)) 256 else 128)
    }
    if ((changed and 7168) == 0) {
        dirty = dirty or (if (restartComposer.C(onClick)) 2048 else 1024)
    }
    // 5851 keeps bit 1 plus the lowest and highest bit of each slot, and 1170 (2+16+128+1024)
    // needs each lowest bit set, each highest bit and bit 1 clear; a call with changed 0 where all
    // four checks return false gives exactly 1170.
    if ((dirty and 5851) == 1170 && restartComposer.i()) {
        restartComposer.K()
    } else {
        if (d_2.J()) {
            d_2.S(
                1010935299,
                dirty,
                -1,
                "com.app.tlbx.ui.main.profile.profile.MenuItemComponent (ProfileBottomSheet.kt:982)"
            )
        }
        val modifierCompanion = c_2.c
        val itemModifier = PaddingKt.j(
            SizeKt.B(
                modifierCompanion,
                null,
                false,
                3,
                null
            ),
            g_2.a(2131165872, restartComposer, 6),
            g_2.a(2131165870, restartComposer, 6)
        )
        restartComposer.U(-855050031)
        // True only when the onClick slot holds 2048, meaning restartComposer.C(onClick) returned
        // true in this pass; a slot of 1024 leaves it false.
        val onClickChanged = (dirty and 7168) == 2048
        var clickHandler = restartComposer.A()
        // A new wrapper is built and stored through r() when onClickChanged is true or A() returns
        // the b_2.a.a() sentinel; otherwise the stored wrapper is reused.
        if (onClickChanged || clickHandler == b_2.a.a()) {
            clickHandler = { onClick() }
            restartComposer.r(clickHandler)
        }
        val rememberedClick = clickHandler as () -> Unit
        restartComposer.O()
        val rowModifier = ClickableKt.d(itemModifier, false, null, null, rememberedClick, 7, null)
        val verticalAlignment = x0.c_2.a.i()
        val rowMeasurePolicy = m_2.b(
            Arrangement.a.g(),
            verticalAlignment,
            restartComposer,
            48
        )
        val compositeKeyHash = l0.g_2.a(restartComposer, 0)
        val compositionLocalMap = restartComposer.o()
        val modifierFor = ComposedModifierKt.e(restartComposer, rowModifier)
        val nodeFactory = ComposeUiNode.g0
        val constructor = nodeFactory.a()
        if (restartComposer.j() !is e_2<*>) {
            l0.g_2.c()
        }
        restartComposer.F()
        if (restartComposer.f()) {
            restartComposer.y(constructor)
        } else {
            restartComposer.p()
        }
        val updater = Updater.a(restartComposer)
        Updater.c(updater, rowMeasurePolicy, nodeFactory.e())
        Updater.c(updater, compositionLocalMap, nodeFactory.g())
        val setCompositeKeyHash = nodeFactory.b()
        // The key hash is written only when updater.f() is true or the value from A() differs from
        // compositeKeyHash.
        if (updater.f() || updater.A() != compositeKeyHash) {
            updater.r(compositeKeyHash)
            updater.V(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.c(updater, modifierFor, nodeFactory.f())
        val rowScope = F_2.a
        // The last-but-two flag value keeps argResId's slot (dirty and 14) and ORs in 48 for the
        // second slot, which holds the literal empty string.
        f_2.a(
            argResId,
            "",
            SizeKt.p(modifierCompanion, g_2.a(2131165462, restartComposer, 6)),
            null,
            null,
            null,
            null,
            0.0f,
            z0_2.a_2.c(
                z0_2.b,
                Y0.c_2.a(2131101047, restartComposer, 6),
                0,
                2,
                null
            ),
            0,
            false,
            restartComposer,
            (dirty and 14) or 48,
            0,
            1784
        )
        // Only text's slot (dirty and 112) is forwarded, since text is also AppText's second
        // argument.
        TextKt.AppText(
            PaddingKt.m(
                D_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null),
                g_2.a(2131165867, restartComposer, 6),
                0.0f,
                0.0f,
                0.0f,
                14,
                null
            ),
            text,
            0,
            false,
            Y0.c_2.a(2131101047, restartComposer, 6),
            0,
            0,
            0,
            null,
            restartComposer,
            dirty and 112,
            492
        )
        // Called after both children and before the divider, so the divider is emitted outside the
        // row node.
        restartComposer.t()
        if (showDivider) {
            val dividerColor = Y0.c_2.a(2131100089, restartComposer, 6)
            val dividerThickness = i_2.f(1)
            val dividerModifier = SizeKt.h(
                modifierCompanion,
                0.0f,
                1,
                null
            )
            // Same 2131165872 value that the row passes as its second padding argument.
            val dividerPadding = g_2.a(2131165872, restartComposer, 6)
            DividerKt.a(
                PaddingKt.j(
                    dividerModifier,
                    g_2.a(2131165878, restartComposer, 6),
                    dividerPadding
                ),
                dividerColor,
                dividerThickness,
                0.0f,
                restartComposer,
                384,
                8
            )
        }
        if (d_2.J()) {
            d_2.R()
        }
    }
    // k() can return null; only when it does not is the block registered, and that block passes
    // changed with bit 1 ORed in through d0_2.a.
    val endRestartGroup = restartComposer.k()
    if (endRestartGroup != null) {
        endRestartGroup.a { nextComposer: b_2, _: Int ->
            MenuItemComponent(argResId, text, showDivider, onClick, nextComposer, d0_2.a(changed or 1))
        }
    }
}
