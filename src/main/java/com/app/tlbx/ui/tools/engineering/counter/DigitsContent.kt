/*
 * Composes the counter's number inside a box: a full-width outer row, placed through boxScope.e,
 * holds an inner row with one AnimatedContentKt.b cell per character of the count's decimal text.
 * When the total is above zero, the outer row also holds a spacer and a "/total" label. Each
 * character becomes a CounterFragment.Digit built from the character, the whole count and the
 * position. DigitTransition, backed by fragment.compareDigits, picks each cell's slide. The count
 * and total are read through readNumber and readTotal while composing.
 */
package com.app.tlbx.ui.tools.engineering.counter

import R.F_2
import R.d_2
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.m_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import c1.z_2
import com.app.tlbx.core.compose.TextKt
import l0.e_2
import l0.g_2
import l0.x0_2
import n1.o_2
import u1.i_2

/**
 * boxScope supplies the outer row's placement, and count and total are the only state read.
 * fragment is used only to build DigitTransition.
 */
internal class DigitsContent(
    private val boxScope: d_2,
    private val count: x0_2<Int>,
    private val fragment: CounterFragment,
    private val total: x0_2<Int>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(ui: Composer, i: Int) {
        // This is the same guard as in ControlsContent: i = 6 masks to 2, and i = 7 masks to 3,
        // which always composes.
        if ((i and 0xb) == 2 && ui.i()) {
            ui.K()
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(1264037142, i, -1, "com.app.tlbx.ui.tools.engineering.counter.CounterFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CounterFragment.kt:294)")
            }
            val companion = Modifier.c
            val fillWidth = SizeKt.h(companion, 0.0f, 1, null)
            val alignmentCompanion = x0.c_2.a
            // The outer row is full width and aligned in the box with alignmentCompanion.e(). Both
            // rows use arrangement.b() and alignmentCompanion.i().
            val outerModifier = boxScope.e(fillWidth, alignmentCompanion.e())
            val verticalAlignment = alignmentCompanion.i()
            val arrangement = Arrangement.a
            val horizontalArrangement = arrangement.b()
            val outerPolicy = m_2.b(horizontalArrangement, verticalAlignment, ui, 54)
            val outerKeyHash = g_2.a(ui, 0)
            val outerLocalMap = ui.o()
            val outerMaterialized = ComposedModifierKt.e(ui, outerModifier)
            val nodeCompanion = ComposeUiNode.g0
            val outerFactory = nodeCompanion.a()
            // Outer row: the digits followed by the optional total
            if (ui.j() !is e_2<*>) {
                g_2.c()
            }
            // The outer row stays open until the final ui.t() after the total branch, while the
            // inner row opened below is closed first, so the label follows the digits rather than
            // sitting among them.
            ui.F()
            if (ui.f()) {
                ui.y(outerFactory)
            } else {
                ui.p()
            }
            val outerUpdater = Updater.a(ui)
            Updater.c(outerUpdater, outerPolicy, nodeCompanion.e())
            Updater.c(outerUpdater, outerLocalMap, nodeCompanion.g())
            val outerSetKeyHash = nodeCompanion.b()
            if (outerUpdater.f() || outerUpdater.A() != outerKeyHash) {
                outerUpdater.r(outerKeyHash)
                outerUpdater.V(outerKeyHash, outerSetKeyHash)
            }
            Updater.c(outerUpdater, outerMaterialized, nodeCompanion.f())
            val rowScope = F_2.a

            // The inner row's modifier passes through androidx.compose.animation.c_2.b before
            // padding taken from a dimension resource.
            val digitsModifier = PaddingKt.k(androidx.compose.animation.c_2.b(companion, null, null, 3, null),
                Y0.g_2.a(2131165878, ui, 6), 0.0f, 2, null)
            val digitsPolicy = m_2.b(arrangement.b(), alignmentCompanion.i(), ui, 54)
            val digitsKeyHash = g_2.a(ui, 0)
            val digitsLocalMap = ui.o()
            val digitsMaterialized = ComposedModifierKt.e(ui, digitsModifier)
            val digitsFactory = nodeCompanion.a()
            // Inner row holding one animated cell per digit
            if (ui.j() !is e_2<*>) {
                g_2.c()
            }
            ui.F()
            if (ui.f()) {
                ui.y(digitsFactory)
            } else {
                ui.p()
            }
            val digitsUpdater = Updater.a(ui)
            Updater.c(digitsUpdater, digitsPolicy, nodeCompanion.e())
            Updater.c(digitsUpdater, digitsLocalMap, nodeCompanion.g())
            val digitsSetKeyHash = nodeCompanion.b()
            if (digitsUpdater.f() || digitsUpdater.A() != digitsKeyHash) {
                digitsUpdater.r(digitsKeyHash)
                digitsUpdater.V(digitsKeyHash, digitsSetKeyHash)
            }
            Updater.c(digitsUpdater, digitsMaterialized, nodeCompanion.f())
            // The digit loop sits between ui.U(-1302901914) and ui.O(), and the number of cells
            // composed between them changes with the length of the count's text.
            ui.U(-1302901914)
            // Plain decimal text is used, so 105 gives three cells and -7 gives a '-' cell and a
            // '7' cell. Going from 99 to 100 adds a cell.
            val text: CharSequence = readNumber(count).toString()
            // Every Digit also carries the full count; for example, 105 yields ('1', 105, 0),
            // ('0', 105, 1) and ('5', 105, 2). readNumber is called again for each character.
            val digits = text.mapIndexed { position, charAt ->
                CounterFragment.Digit(charAt, readNumber(count), position)
            }
            for (digit in digits) {
                // Each cell animates between Digit values with a new DigitTransition and draws
                // through the shared digitContent lambda.
                AnimatedContentKt.b(digit, null, DigitTransition(fragment), null, null, null,
                    `ComposableSingletons$CounterFragmentKt`.INSTANCE.digitContent(), ui, 1572864, 58)
            }
            ui.O()
            ui.t()

            ui.U(-1753207927)
            // A zero or negative total shows neither the spacer nor the label. A total of 50 gives
            // a spacer with width argument 10, then "/50".
            if (readTotal(total) > 0) {
                n_2.a(SizeKt.t(companion, i_2.f(10.0f)), ui, 6)
                // Of the four padding values, only the second comes from a dimension resource; the
                // others are 0.0f.
                val totalModifier = PaddingKt.m(SizeKt.B(companion, null, false, 3, null), 0.0f, Y0.g_2.a(2131165866, ui, 6), 0.0f, 0.0f,
                    13, null)
                val totalText = "/" + readTotal(total)
                val textColor = Y0.c_2.a(2131101100, ui, 6)
                // The label style is built by z_2.e from a base style read through d0.y_2, given
                // TextKt.dpToSp of 50 and the chosen text direction.
                val baseStyle = d0.y_2.a.c(ui, d0.y_2.b).d()
                val textDirection = n1.i_2.b.a()
                val totalStyle = z_2.e(baseStyle, 0L, TextKt.dpToSp(i_2.f(50.0f), ui, 6), null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, 0, textDirection, 0L, null, null, null, 0, 0, null, 16711677, null)
                val fontWeight = FontWeight.b.b()
                val textAlign = n1.g_2.b.a()
                val overflow = o_2.a.b()
                androidx.compose.material.TextKt.b(totalText, totalModifier, textColor, 0L, null, fontWeight, null, 0L, null, n1.g_2.h(textAlign), 0L, overflow,
                    false, 1, 0, null, totalStyle, ui, 196608, 3120, 54744)
            }
            ui.O()
            ui.t()
            if (ComposerKt.J()) {
                ComposerKt.R()
            }
        }
    }
}
