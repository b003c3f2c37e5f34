/*
 * Callback that hides the sheet's view, starts state.i() in the scope, and then opens a fixed deep
 * link.
 */
package com.app.tlbx.ui.main.profile.profile

import android.net.Uri
import android.view.View
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.navigateToUri

internal class HideAndOpenDiamondTransaction(
	private val sheet: ProfileBottomSheet,
	private val scope: CoroutineScope,
	private val state: ModalBottomSheetState
) : Function0<Unit> {
     override fun invoke() {
		 sheet.binding.sheetView.visibility = View.GONE
		 scope.launch { state.i() }

		 // The URI is a literal here rather than a string resource.
		 sheet.navController.navigateToUri(Uri.parse("tlbx://diamondTransaction"))

	 }
   }
