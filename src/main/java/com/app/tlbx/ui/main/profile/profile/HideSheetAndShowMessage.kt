/*
 * Runs as a no-argument callback that sets the profile sheet's overlay to GONE, launches i on the
 * sheet state, and then opens the message dialog. It chooses between two navigation actions using
 * the expanded holder.
 */
package com.app.tlbx.ui.main.profile.profile

import android.view.View
import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.Q_2
import navigation.navigateToDestination

class HideSheetAndShowMessage(
    private val sheet: ProfileBottomSheet,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val expanded: Q_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        sheet.binding.overlayView.visibility = View.GONE

        scope.launch {
            state.i()
        }

        // When readExpanded returns true, the dialog opens through the action from the tlbx
        // destination. Otherwise it opens through the action from mainFragment.
        if (ProfileBottomSheetOnCreate.readExpanded(expanded)) {
            sheet.navController.navigateToDestination(
                R.id.action_tlbx_to_messageDialog
            )
        } else {
            sheet.navController.navigateToDestination(
                R.id.action_mainFragment_to_messageDialog
            )
        }
    }
}
