/*
 * Same two-box decoration as RenderInnerTextField, but the hint is " - - " and appears only while
 * getPlateNumber2(inputState) is empty. Its two dashes match the two-character cap
 * OnShortInputChanged applies before setPlateNumber2. It builds a full-width outer box node,
 * optionally emits the hint, then wraps innerTextField in an inner box. The inner box gets the
 * same alignment modifier as the hint, so both share a position.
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

internal class RenderPlaceholderField(
    private val inputState: Q_2<String>
) : Lambda<Unit>(3), ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(p1: (Composer, Int) -> Unit, p2: Composer, p3: Int) {
        renderPlaceholderField(p1, p2, p3)
    }

    fun renderPlaceholderField(
        innerTextField: (Composer, Int) -> Unit,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        val secondFieldSelector: Int
        // When bits 0xe of $changed are unset, it records 4 if C(innerTextField) is true and 2
        // otherwise; $changed 0 with C false gives 2.
        if ((`$changed` and 0xe) == 0) {
            secondFieldSelector = `$changed` or if (`$composer`.C(innerTextField))
                4
            else
                2
        }
        else secondFieldSelector = `$changed`

        // The early return needs exactly 18 under mask 0x5b plus a true i(); a value of 2 masks to
        // 2 and never takes it.
        if ((secondFieldSelector and 0x5b) == 18 && `$composer`.i()) {
            `$composer`.K()
            return
        }
        if (ComposerKt.J()) {
            ComposerKt.traceEventStart(
                776575556,
                secondFieldSelector,
                -1,
                "com.app.tlbx.ui.tools.financial.violation.ViolationFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ViolationFragment.kt:361)"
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
        // When the composer's j() is not an e_2, g_2.c() runs first; node creation follows.
        if (`$composer`.j() !is e_2<*>) {
            g_2.c()
        }
        `$composer`.F()
        // With f() true the node is created from outerFactory through y(); otherwise p() is
        // called, and the Updater writes below run either way.
        if (`$composer`.f()) {
            `$composer`.y(outerFactory)
        } else {
            `$composer`.p()
        }
        val outerUpdater = Updater.a(`$composer`)
        Updater.c(outerUpdater, outerPolicy, nodeCompanion.e())
        Updater.c(outerUpdater, outerLocals, nodeCompanion.g())
        val outerSetKeyHash = nodeCompanion.b()
        // The key hash is written only for a fresh node or when the value from A() differs from
        // outerKeyHash.
        if (outerUpdater.f() || outerUpdater.A() != outerKeyHash) {
            outerUpdater.r(outerKeyHash)
            outerUpdater.V(outerKeyHash, outerSetKeyHash)
        }
        Updater.c(outerUpdater, outerModifier, nodeCompanion.f())
        val boxScope = BoxScopeInstance.INSTANCE
        // hint shown while the field is empty
        `$composer`.U(-1059958162)
        // The text is read inside the group started by U(-1059958162), so the hint test uses the
        // current value each time this runs.
        val wholeText = getPlateNumber2(inputState)

        if (wholeText.isEmpty()) {
            TextKt.TextField(
                boxScope.e(modifierCompanion, alignment.e()),
                " - - ",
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
        // The inner box repeats the outer node sequence with its own policy, key hash, locals and
        // modifier.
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
        // innerTextField gets only its own bits, secondFieldSelector and 0xe; 20 passes 4.
        innerTextField(`$composer`, secondFieldSelector and 0xe)
        // Two t() calls for the two F() calls, inner box first.
        `$composer`.t()
        `$composer`.t()
        if (ComposerKt.J()) {
            ComposerKt.R()
        }
    }
}
