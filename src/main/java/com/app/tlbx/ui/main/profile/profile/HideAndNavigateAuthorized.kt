/*
 * Callback, usable wherever a () -> Unit is expected, that hides the profile sheet's view, starts
 * state.i() in the given scope, and then navigates on the sheet's nav controller: to the analytics
 * action when expanded.readExpanded() is true, otherwise into the global authentication graph.
 */
package com.app.tlbx.ui.main.profile.profile

import android.view.View
import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.AuthNavDirections
import com.app.tlbx.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.Q_2
import navigation.navigateToDirections
import navigation.navigateToId

internal class HideAndNavigateAuthorized(private val sheet: ProfileBottomSheet,
                            private val scope: CoroutineScope,
                            private val state: ModalBottomSheetState,
                            private val expanded: Q_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
		sheet.binding.sheetView.visibility = View.GONE
		// launch returns at once, so the navigation below runs without waiting for this call to
		// finish.
		scope.launch { state.i() }

		if (expanded.readExpanded()) { sheet.navController.navigateToId(
			R.id.action_profileBottomSheettlbxeFragment_to_analyticsFragment
		) }
        else {
            val direction = AuthNavDirections.actionGlobalAuthenticationNavGraph()
                .apply { setRedirect(sheet.activity.getString(R.string.nc_interop_to_analytics)) }
            sheet.navController.navigateToDirections(direction)
        }


	}
}
