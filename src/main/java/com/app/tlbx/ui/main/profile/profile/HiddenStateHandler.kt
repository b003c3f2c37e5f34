/*
 * Takes a target sheet value and returns true for every target; on Hidden it first clears the
 * drawer view model's expanded flag and hides the overlay.
 */
package com.app.tlbx.ui.main.profile.profile

import android.view.View
import androidx.compose.material.ModalBottomSheetValue

class HiddenStateHandler(
    private val sheet: ProfileBottomSheet
) : (ModalBottomSheetValue) -> Boolean {

    override fun invoke(target: ModalBottomSheetValue): Boolean {
        if (target == ModalBottomSheetValue.Hidden) {
            sheet.drawerViewModel.setExpanded(false)
            sheet.binding.overlay.visibility = View.GONE
        }
        return true
    }
}
