/*
 * Hides the profile compose view, launches state.i() in the given scope, then navigates at once.
 * It goes to the status list when expanded() returns true and to the login screen otherwise.
 */
package com.app.tlbx.ui.main.profile.profile

import android.view.View
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.navigateTo

class SheetToggleAction(
    private val sheet: ProfileBottomSheet,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val expanded: () -> Boolean
) {
    @OptIn(ExperimentalMaterialApi::class)
    fun invoke() {
        sheet.binding.profileComposeView.visibility = View.GONE
        // Navigation below does not wait for this launched call to finish.
        scope.launch { state.i() }
        // The flag is read at click time, not when the action is built
        if (expanded()) {
            sheet.navController.navigateTo(R.id.action_global_navStatusList)
        } else {
            sheet.navController.navigateTo(R.id.action_global_loginFragment)
        }
    }
}
