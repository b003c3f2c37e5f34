/*
 * Runs as a callback that does anything only when readFlag returns false and readVisible returns
 * true. In that case it sets the overlay to GONE, launches i on the sheet state, and opens a
 * wallet deep link chosen by readExpanded. In every other case it does nothing at all.
 */
package com.app.tlbx.ui.main.profile.profile

import android.view.View
import androidx.compose.material.ModalBottomSheetState
import androidx.core.net.toUri
import com.app.tlbx.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.Q_2
import l0.x0_2
import navigation.navigateToDeepLink

class NavigateToWalletOrUrl(
    private val sheet: ProfileBottomSheet,
    private val scope: CoroutineScope,
    private val flag: x0_2<Boolean>,
    private val visible: Q_2<Boolean>,
    private val state: ModalBottomSheetState,
    private val expanded: Q_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!ProfileBottomSheetOnCreateFlags.readFlag(flag)) {
            if (ProfileBottomSheetOnCreate.readVisible(visible)) {
                sheet.binding.overlayView.visibility = View.GONE

                scope.launch {
                    state.i()
                }

                if (ProfileBottomSheetOnCreate.readExpanded(expanded)) {
                    sheet.navController.navigateToDeepLink(
                        "tlbx://wallet".toUri()
                    )
                } else {
                    sheet.navController.navigateToDeepLink(
                        sheet.activity.getString(R.string.url_clubit_section_wallet).toUri()
                    )
                }
            }
        }
    }
}
