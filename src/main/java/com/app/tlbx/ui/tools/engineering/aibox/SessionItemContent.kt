/*
 * Draws one session row for a given index. It reads the model at that index, lays out a row node
 * holding the title and a trailing icon, and wires taps to SelectSession and SessionDeleteAction
 * with that model. The row node is opened by composer.F and closed by composer.t inside a region
 * bracketed by composer.U(1026270846) and composer.O, so both pairs must stay balanced and nested
 * in this order.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import E0.z0_2

import R.D_2
import R.F_2

import S.c_2

import U0.y_2

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import coil3.compose.f_2

import com.app.tlbx.core.compose.TextKt
import com.app.tlbx.domain.model.ai.AiBotSessionModel

import l0.e_2
import l0.g_2

internal class SessionItemContent(
    private val items: List<AiBotSessionModel>,
    private val fragment: AiBoxFragment,
    private val onDeleted: Function0<Unit>,
    private val onSelect: Function1<AiBotSessionModel, Unit>,
) : Function4<c_2, Int, Composer, Int, Unit> {
    override fun invoke(scope: c_2, index: Int, composer: Composer, changed: Int) {
        var changed = changed
        // When neither bit of 6 is set, 4 is added if composer.T(scope) is true, else 2. Bits 48
        // do the same for index with 32 and 16.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.T(scope)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            changed = changed or (if (composer.d(index)) 32 else 16)
        }
        // 147 masks bits 128, 16, 2 and 1, and 146 needs 128, 16 and 2 without 1. From changed 0
        // with both checks false the value is 18, so the body runs, while an incoming 128 becomes
        // 146 and defers to composer.i().
        if ((changed and 147) == 146 && composer.i()) {
            composer.K()
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            // index must lie within items, and an out-of-range index throws here. The caller pairs
            // this content with a count of items.size.
            val sessionModel = items[index]
            composer.U(1026270846)
            val modifierBase = Modifier.c
            val rowModifier = SizeKt.h(modifierBase, 0.0f, 1, null)
            val verticalAlignment = x0.c_2.a.i()
            val measurePolicy: y_2 = RowKt.b(Arrangement.a.g(), verticalAlignment, composer, 48)
            val compositeKeyHash = g_2.a(composer, 0)
            val localMap = composer.o()
            val modifierCombined = ComposedModifierKt.e(composer, rowModifier)
            val nodeCompanion = ComposeUiNode.g0
            val nodeFactory = nodeCompanion.a()
            if (composer.j() !is e_2) {
                g_2.c()
            }
            composer.F()
            if (composer.f()) {
                composer.y(nodeFactory)
            } else {
                composer.p()
            }
            val updater = Updater.a(composer)
            Updater.c(updater, measurePolicy, nodeCompanion.e())
            Updater.c(updater, localMap, nodeCompanion.g())
            val setCompositeKeyHash = nodeCompanion.b()
            // The hash is rewritten only when updater.f() is true or the stored value differs from
            // compositeKeyHash.
            if (updater.f() || updater.A() != compositeKeyHash) {
                updater.r(compositeKeyHash)
                updater.V(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.c(updater, modifierCombined, nodeCompanion.f())
            val rowScope = F_2.a
            // A null title is shown as an empty string.
            val title = sessionModel.title ?: ""
            // The title takes the remaining row width, and a tap on it selects the session.
            TextKt.AppText(
                ClickableKt.d(
                    PaddingKt.k(D_2.a(rowScope, modifierBase, 1.0f, false, 2, null), 0.0f, Y0.g_2.a(2131165878, composer, 6), 1, null),
                    false, null, null,
                    SelectSession(onSelect, sessionModel), 7, null
                ),
                title, n1.g_2.b.c(), false, 0L, 1, 0, 0, null, composer, 196608, 472
            )
            // The trailing icon deletes the session; its empty content description leaves it
            // unlabeled for accessibility.
            f_2.a(
                2131232158,
                "",
                ClickableKt.d(SizeKt.p(modifierBase, Y0.g_2.a(2131165462, composer, 6)), false, null, null,
                    SessionDeleteAction(fragment, sessionModel, onDeleted), 7, null),
                null, null, null, null,
                0.0f,
                z0_2.a_2.c(z0_2.b, Y0.c_2.a(2131101047, composer, 6), 0, 2, null),
                0, false, composer, 54, 0,
                1784
            )
            composer.t()
            composer.O()
            if (ComposerKt.J()) {
                ComposerKt.R()
            }
        }
    }
}
