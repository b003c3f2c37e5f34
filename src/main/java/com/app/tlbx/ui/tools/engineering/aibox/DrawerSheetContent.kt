/*
 * Fills the drawer sheet with a top row of two clickable icons, then either renderLoadingDotsFor
 * or a lazy column of sessions grouped by a formatted date string. The sessions list picks the
 * branch: null goes to the loading call, and anything else, even an empty list, is grouped and
 * handed to SessionGroupsLazyColumnContent with the fragment and both callbacks. The row node is
 * opened by composer.F and closed by composer.t. Each conditional region is bracketed by
 * composer.U and a matching composer.O, so these pairs must stay balanced.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import E0.z0_2

import R.D_2
import R.F_2
import R.g_2

import U0.y_2

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import coil3.compose.f_2

import com.app.tlbx.domain.model.ai.AiBotSessionModel

import java.text.DecimalFormat
import java.text.Format

import l0.e_2

import saman.zamani.persiandate.PersianDate

import u1.i_2

internal class DrawerSheetContent(
    private val sessions: List<AiBotSessionModel>?,
    private val fragment: AiBoxFragment,
    private val onNewChat: Function0<Unit>,
    private val onSelect: Function1<AiBotSessionModel, Unit>,
) : Function3<g_2, Composer, Int, Unit> {
    override fun invoke(scope: g_2, composer: Composer, changed: Int) {
        // Masking with 81 keeps bits 64, 16 and 1, and only 16 with composer.i() true skips.
        // Changed 48 masks to 16 and may skip, while 17 stays 17 and always builds.
        if ((changed and 81) == 16 && composer.i()) {
            composer.K()
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(1408189596, changed, -1, "com.app.tlbx.ui.tools.engineering.aibox.AiBoxFragment.DrawerComponent.<anonymous>.<anonymous> (AiBoxFragment.kt:1665)")
            }
            val modifierBase = Modifier.c
            val modifier = PaddingKt.k(BackgroundKt.d(SizeKt.h(modifierBase, 0.0f, 1, null), Y0.c_2.a(2131099731, composer, 6), null, 2, null), 0.0f, Y0.g_2.a(2131165878, composer, 6), 1, null)
            val center = x0.c_2.a.i()
            val measurePolicy: y_2 = RowKt.b(Arrangement.a.g(), center, composer, 48)
            val compositeKeyHash = l0.g_2.a(composer, 0)
            val localMap = composer.o()
            val modifierCombined = ComposedModifierKt.e(composer, modifier)
            val nodeFactory = ComposeUiNode.g0.a()
            if (composer.j() !is e_2) {
                l0.g_2.c()
            }
            composer.F()
            if (composer.f()) {
                composer.y(nodeFactory)
            } else {
                composer.p()
            }
            val updater = Updater.a(composer)
            Updater.c(updater, measurePolicy, ComposeUiNode.g0.e())
            Updater.c(updater, localMap, ComposeUiNode.g0.g())
            val setCompositeKeyHash = ComposeUiNode.g0.b()
            // The hash is written through r and V only when updater.f() is true or the stored
            // value from A differs from compositeKeyHash.
            if (updater.f() || updater.A() != compositeKeyHash) {
                updater.r(compositeKeyHash)
                updater.V(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.c(updater, modifierCombined, ComposeUiNode.g0.f())
            val rowScope = F_2.a
            val menuIcon = 2131231985
            val menuClick = ClickableKt.d(SizeKt.p(modifierBase, Y0.g_2.a(2131165462, composer, 6)), false, null, null, CloseDrawerThen(fragment, onNewChat), 7, null)
            val tint = z0_2.a_2.c(z0_2.b, Y0.c_2.a(2131101047, composer, 6), 0, 2, null)
            f_2.a(menuIcon, "", menuClick, null, null, null, null, 0.0f, tint, 0, false, composer, 54, 0, 1784)
            SpacerKt.a(D_2.a(rowScope, modifierBase, 1.0f, false, 2, null), composer, 0)
            val addIcon = 2131232139
            val addIconPadded = PaddingKt.i(SizeKt.p(modifierBase, Y0.g_2.a(2131165462, composer, 6)), Y0.g_2.a(2131165872, composer, 6))
            composer.U(1164513650)
            val changedOnNewChat = composer.T(onNewChat)
            var onClickNewChat = composer.A()
            // A new InvokeCallbackAction is built and stored with composer.r only when
            // composer.T(onNewChat) is true or the stored value equals Composer.a.a(). Otherwise
            // the earlier instance is reused.
            if (changedOnNewChat || onClickNewChat == Composer.a.a()) {
                onClickNewChat = InvokeCallbackAction(onNewChat)
                composer.r(onClickNewChat)
            }
            composer.O()
            f_2.a(
                addIcon,
                "",
                ClickableKt.d(addIconPadded, false, null, null, onClickNewChat as Function0<Unit>, 7, null),
                null, null, null, null,
                0.0f,
                z0_2.a_2.c(z0_2.b, Y0.c_2.a(2131101047, composer, 6), 0, 2, null),
                0, false, composer, 54, 0,
                1784
            )
            composer.t()
            // Stamp every session with its Persian calendar date text and group the sessions by it.
            val sessionGroups = sessions?.let { list ->
                list.map { model ->
                    val persianDate = PersianDate(model.startDate)
                    // DecimalFormat("00") pads to at least two digits, while the first part is
                    // left as is, so parts 5, 3 and 12 give 5/03/12.
                    val decimalFormat: Format = DecimalFormat("00")
                    // This writes into the model objects held by the caller's list, since map
                    // returns the same instances, and groupBy keys on this exact text.
                    model.dateText = "${persianDate.Q()}/${decimalFormat.format(persianDate.P())}/${decimalFormat.format(persianDate.O())}"
                    // groupBy keeps keys in first-seen order, so groups follow the order of the
                    // sessions list and each group keeps its sessions' relative order.
                    model
                }.groupBy { model ->
                    model.dateText
                }
            }
            // Only a null sessions list reaches this branch; an empty list yields an empty map and
            // a lazy column with no entries.
            if (sessionGroups == null) {
                composer.U(1748987722)
                AiBoxFragment.renderLoadingDotsFor(fragment, i_2.f(60), composer, 70)
                composer.O()
            } else {
                composer.U(1748987784)
                val modifierMatch = SizeKt.h(Modifier.c, 0.0f, 1, null)
                val modifierBefore = BackgroundKt.d(modifierMatch, Y0.c_2.a(2131099731, composer, 6), null, 2, null)
                val contentPadding = PaddingKt.e(0.0f, Y0.g_2.a(2131165876, composer, 6), 0.0f, 0.0f, 13, null)
                // onNewChat fills the onDeleted parameter here, so each row's SessionDeleteAction
                // receives the same callback as the second icon.
                LazyDslKt.a(modifierBefore, null, contentPadding, false, null, null, null, false,
                    SessionGroupsLazyColumnContent(sessionGroups, fragment, onNewChat, onSelect), composer, 0, 250)
                composer.O()
            }
            if (ComposerKt.J()) {
                ComposerKt.R()
            }
        }
    }
}
