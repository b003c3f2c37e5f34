/*
 * Runs as a no-argument callback that sets the profile sheet's overlay view to GONE, launches i on
 * the sheet state in the given scope, and then opens two deep links one after the other.
 */
package com.app.tlbx.ui.main.profile.profile

import android.view.View
import androidx.compose.material.ModalBottomSheetState
import androidx.core.net.toUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.navigateToDeepLink

class HideSheetAndOpenClubAndHistory(
    private val sheet: ProfileBottomSheet,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        sheet.binding.overlayView.visibility = View.GONE

        scope.launch {
            state.i()
        }

        sheet.navController.navigateToDeepLink(
            "tlbx://club".toUri()
        )

        // This runs after the club link, so point history is always the second navigation
        // requested.
        sheet.navController.navigateToDeepLink(
            "tlbx://point_history".toUri()
        )
    }
}
