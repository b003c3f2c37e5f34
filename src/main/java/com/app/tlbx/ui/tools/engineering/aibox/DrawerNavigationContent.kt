/*
 * Composable body that builds a chain of modifiers and hands it to NavigationDrawerKt.b together
 * with a DrawerSheetContent made from the same sessions, fragment and callbacks. It keeps no state
 * of its own, and every value is recomputed on each call.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier

import com.app.tlbx.domain.model.ai.AiBotSessionModel

import u1.i_2

internal class DrawerNavigationContent(
    private val sessions: List<AiBotSessionModel>?,
    private val fragment: AiBoxFragment,
    private val onNewChat: Function0<Unit>,
    private val onSelect: Function1<AiBotSessionModel, Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 11 keeps bits 8, 2 and 1, and only a result of exactly 2 with composer.i()
        // true takes the K branch. For example, changed 6 gives 2 and may skip, while 3 gives 3
        // and always builds.
        if ((changed and 11) == 2 && composer.i()) {
            composer.K()
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(-1349777216, changed, -1, "com.app.tlbx.ui.tools.engineering.aibox.AiBoxFragment.DrawerComponent.<anonymous> (AiBoxFragment.kt:1655)")
            }
            // Each modifier call takes the previous result as its first argument, so the order of
            // these calls is the order of the chain.
            val modifierBase = Modifier.c
            val modifierMatch = SizeKt.d(modifierBase, 0.0f, 1, null)
            val widthDp = i_2.f(300)
            val modifierSized = SizeKt.t(modifierMatch, widthDp)
            val color = Y0.c_2.a(2131099731, composer, 6)
            val modifierBackground = BackgroundKt.d(modifierSized, color, null, 2, null)
            val modifierPadded = PaddingKt.k(modifierBackground, Y0.g_2.a(2131165876, composer, 6), 0.0f, 2, null)
            val drawerColor = Y0.c_2.a(2131099731, composer, 6)
            val drawerTonalElevation = 0.0f
            val drawerShape = null
            // The key 1408189596 matches the one DrawerSheetContent passes to ComposerKt.S, so
            // change them together.
            NavigationDrawerKt.b(
                modifierPadded, drawerShape, drawerColor, 0L, drawerTonalElevation, null,
                t0.b_2.e(1408189596, true, DrawerSheetContent(sessions, fragment, onNewChat, onSelect), composer, 54),
                composer, 1572864, 58
            )
            if (ComposerKt.J()) {
                ComposerKt.R()
            }
        }
    }
}
