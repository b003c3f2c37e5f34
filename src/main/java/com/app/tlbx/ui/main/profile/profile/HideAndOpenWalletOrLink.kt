/*
 * Callback that hides the sheet's view and starts state.i() in the scope, then navigates by URI.
 */
package com.app.tlbx.ui.main.profile.profile

import android.net.Uri
import android.view.View
import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.Q_2
import navigation.navigateToUri

internal class HideAndOpenWalletOrLink(
    private val sheet: ProfileBottomSheet,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val expanded: Q_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
	    sheet.binding.sheetView.visibility = View.GONE
		scope.launch { state.i() }

		// When readExpanded() is true, this opens the literal wallet deep link; otherwise it opens
		// the URI from the app_description_uri resource, the same fallback the other link
		// callbacks use.
		if (expanded.readExpanded()) {

			sheet.navController.navigateToUri(Uri.parse("tlbx://wallet"))
		} else {
			sheet.navController.navigateToUri(Uri.parse(sheet.activity.getString(R.string.app_description_uri)))
		}

	}
}
