/*
 * Callback that hides the sheet's view, starts state.i() in the scope, and then picks a target by
 * expanded.readExpanded().
 */
package com.app.tlbx.ui.main.profile.profile

import android.net.Uri
import android.view.View
import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.Q_2
import navigation.navigateToId
import navigation.navigateToUri

internal class HideAndNavigateOrOpenLink(
    private val sheet: ProfileBottomSheet,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val expanded: Q_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
		sheet.binding.sheetView.visibility = View.GONE
		scope.launch { state.i() }

		// When it is true, the sheet navigates to the expired-stride action; otherwise it
		// navigates to a URI parsed from the app_description_uri string resource.
		if (expanded.readExpanded()) {
			sheet.navController.navigateToId(
				R.id.action_profileBottomSheettlbxeFragment_to_viewExpiredStride
			)
		} else {
			sheet.navController.navigateToUri(Uri.parse(sheet.activity.getString(R.string.app_description_uri)))
		}

	}
}
