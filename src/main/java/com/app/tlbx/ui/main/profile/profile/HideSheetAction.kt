/*
 * Hides the overlay at once, launches the sheet's hide in the given scope, then navigates to
 * R.id.iv_qr_scan through NavControllerUtils.navigateSafely.
 */
package com.app.tlbx.ui.main.profile.profile

import android.view.View
import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.NavControllerUtils

class HideSheetAction(
    private val sheet: ProfileBottomSheet,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        hideSheet()
    }

    private fun hideSheet() {
        sheet.binding.overlay.visibility = View.GONE
        // launch returns without waiting, so navigation starts before the hide call has finished.
        scope.launch { state.hide() }
        NavControllerUtils.navigateSafely(sheet.navController, R.id.iv_qr_scan)
    }
}
