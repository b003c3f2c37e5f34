/*
 * Runs as a no-argument callback that sets the profile sheet's overlay to GONE, launches i on the
 * sheet state, and then navigates to the privacy policy settings dialog.
 */
package com.app.tlbx.ui.main.profile.profile

import android.view.View
import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.navigateToDestination

class HideSheetAndShowNotice(
    private val sheet: ProfileBottomSheet,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        sheet.binding.overlayView.visibility = View.GONE

        scope.launch {
            state.i()
        }
        // The same action_tlbx_to_settingsPrivacyPolicyDialog id is used every time, whatever the
        // sheet's state.
        sheet.navController.navigateToDestination(
            R.id.action_tlbx_to_settingsPrivacyPolicyDialog
        )
    }
}
