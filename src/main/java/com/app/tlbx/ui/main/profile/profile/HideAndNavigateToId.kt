/*
 * Callback that hides the sheet's view, starts state.i() in the scope without waiting for it, and
 * always navigates to the one-screen settings action.
 */
package com.app.tlbx.ui.main.profile.profile

import android.view.View
import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.navigateToId

internal class HideAndNavigateToId(
	private val sheet: ProfileBottomSheet,
	private val scope: CoroutineScope,
	private val state: ModalBottomSheetState
) : Function0<Unit> {
     override fun invoke() {
		 sheet.binding.sheetView.visibility = View.GONE
		 scope.launch { state.i() }

		 sheet.navController.navigateToId(R.id.action_profileBottomSheet_to_oneScreenSettingsFragment)
	 }
   }
