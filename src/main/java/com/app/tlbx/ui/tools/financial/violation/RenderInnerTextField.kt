/*
 * Decoration wrapper for a text field. It emits a full-width outer box node, then a " - - - " hint
 * when getOwnerName2(inputState) is empty, then an inner box node that hosts the supplied
 * innerTextField. Both nodes are built by hand through the composer and Updater in a fixed
 * sequence. The hint and the inner box get the same alignment modifier, so they share a position.
 * The three dashes match the three-character cap that OnTextLengthChanged applies before
 * setOwnerName2.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.app.tlbx.core.compose.TextKt
import kotlin.jvm.internal.Lambda
import l0.Q_2
import l0.e_2
import l0.g_2

internal class RenderInnerTextField(
    private val inputState: Q_2<String>
) : Lambda<Unit>(3), ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(p1: (Composer, Int) -> Unit, p2: Composer, p3: Int) {
        renderInnerTextField(p1, p2, p3)
    }

    fun renderInnerTextField(
        innerTextField: (Composer, Int) -> Unit,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        val fieldPartSelector: Int
        // Flags for innerTextField are added only if the caller left bits 0xe empty: 4 when the
        // composer's C(innerTextField) returns true, else 2.
        if ((`$changed` and 0xe) == 0) {
            fieldPartSelector = `$changed` or if (`$composer`.C(innerTextField)) 4 else 2
        } else {
            fieldPartSelector = `$changed`
        }
        // Only a masked value of exactly 18 allows the early return, for example $changed 16 with
        // C false; 20 masks to 16 and continues.
        if ((fieldPartSelector and 0x5b) == 18 && `$composer`.i()) {
            `$composer`.K()
            return
        }
        if (ComposerKt.J()) {
            ComposerKt.traceEventStart(
                236067269,
                fieldPartSelector,
                -1,
                "com.app.tlbx.ui.tools.financial.violation.ViolationFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ViolationFragment.kt:296)"
            )
        }
        val modifierCompanion = Modifier.Companion
        val fullWidth = SizeKt.f(modifierCompanion, 0.0f, 1, null)
        val alignment = x0.c_2.a
        // outer box node
        val outerPolicy = BoxKt.h(alignment.o(), false)
        val outerKeyHash = g_2.a(`$composer`, 0)
        val outerLocals = `$composer`.o()
        val outerModifier = ComposedModifierKt.e(`$composer`, fullWidth)
        val nodeCompanion = ComposeUiNode.Companion
        val outerFactory = nodeCompanion.a()
        // If j() is not an e_2 instance, g_2.c() is called before the node is started.
        if (`$composer`.j() !is e_2<*>) {
            g_2.c()
        }
        `$composer`.F()
        // f() chooses between creating the node from outerFactory via y() and calling p(); the
        // Updater writes below run in either case.
        if (`$composer`.f()) {
            `$composer`.y(outerFactory)
        } else {
            `$composer`.p()
        }
        val outerUpdater = Updater.a(`$composer`)
        Updater.c(outerUpdater, outerPolicy, nodeCompanion.e())
        Updater.c(outerUpdater, outerLocals, nodeCompanion.g())
        val outerSetKeyHash = nodeCompanion.b()
        // The key hash is written only when f() is true or the value from A() differs from
        // outerKeyHash, so an unchanged hash needs no write.
        if (outerUpdater.f() || outerUpdater.A() != outerKeyHash) {
            outerUpdater.r(outerKeyHash)
            outerUpdater.V(outerKeyHash, outerSetKeyHash)
        }
        Updater.c(outerUpdater, outerModifier, nodeCompanion.f())
        val boxScope = BoxScopeInstance.INSTANCE
        // hint shown while the field is empty
        `$composer`.U(-2083646775)
        // The emptiness test runs on every pass, so the hint is dropped once getOwnerName2 returns
        // a non-empty string; its block sits between U(-2083646775) and O().
        if (getOwnerName2(inputState).isEmpty()) {
            TextKt.TextField(
                boxScope.e(modifierCompanion, alignment.e()),
                " - - - ",
                n1.g_2.b.a(),
                false,
                0L,
                0,
                0,
                0,
                null,
                `$composer`,
                48,
                504
            )
        }
        `$composer`.O()
        // inner box node holding the text field
        val innerBoxModifier = boxScope.e(modifierCompanion, alignment.e())
        val innerPolicy = BoxKt.h(alignment.o(), false)
        val innerKeyHash = g_2.a(`$composer`, 0)
        val innerLocals = `$composer`.o()
        val innerModifier = ComposedModifierKt.e(`$composer`, innerBoxModifier)
        val innerFactory = nodeCompanion.a()
        // Same node sequence as the outer box, repeated so that innerTextField is composed as the
        // inner box's only child.
        if (`$composer`.j() !is e_2<*>) {
            g_2.c()
        }
        `$composer`.F()
        if (`$composer`.f()) {
            `$composer`.y(innerFactory)
        } else {
            `$composer`.p()
        }
        val innerUpdater = Updater.a(`$composer`)
        Updater.c(innerUpdater, innerPolicy, nodeCompanion.e())
        Updater.c(innerUpdater, innerLocals, nodeCompanion.g())
        val innerSetKeyHash = nodeCompanion.b()
        if (innerUpdater.f() || innerUpdater.A() != innerKeyHash) {
            innerUpdater.r(innerKeyHash)
            innerUpdater.V(innerKeyHash, innerSetKeyHash)
        }
        Updater.c(innerUpdater, innerModifier, nodeCompanion.f())
        // Only the bits under 0xe go to innerTextField, which are the flags computed for it above;
        // 18 becomes 2.
        innerTextField(`$composer`, fieldPartSelector and 0xe)
        // One t() for each F() above, inner box first.
        `$composer`.t()
        `$composer`.t()
        if (ComposerKt.J()) {
            ComposerKt.R()
        }
    }
}
