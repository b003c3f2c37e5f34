/*
 * Runs as a no-argument callback that sets the profile sheet's overlay to GONE, launches i on the
 * sheet state, and then sets the drawer subtitle.
 */
package com.app.tlbx.ui.main.profile.profile

import android.view.View
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAndSetSubtitle(
    private val sheet: ProfileBottomSheet,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        sheet.binding.overlayView.visibility = View.GONE

        scope.launch {
            state.i()
        }

        // This passes the simple name "ProfileBottomSheet", or an empty string if Kotlin reports
        // none.
        sheet.drawerViewModel.setSubtitle(
            ProfileBottomSheet::class.simpleName ?: ""
        )
    }
}
