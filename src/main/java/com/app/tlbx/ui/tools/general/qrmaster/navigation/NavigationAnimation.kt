/*
 * Wraps screen content in a visibility animation that fades it in when it is first composed.
 */
package com.app.tlbx.ui.tools.general.qrmaster.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.runtime.Composable

@Composable
fun EnterAnimation(content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = true,
        enter = scaleIn(initialScale = 1f) + fadeIn(),
        exit = scaleOut(targetScale = 1f) + fadeOut()
    ) {
        content()
    }
}
