/*
 * Sets the profile compose view to GONE at once, then launches state.i() in the given scope, so
 * the view is hidden before that coroutine runs.
 */
package com.app.tlbx.ui.main.profile.profile

import android.view.View
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetHideAction(
    private val sheet: ProfileBottomSheet,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) {
    fun invoke() {
        sheet.binding.profileComposeView.visibility = View.GONE
        scope.launch { state.i() }
    }
}
