/*
 * Suspending sync step that writes whether the sheet's activity passes ContextChecks.isAvailable,
 * then refreshes the wallet view model only when readSheetOpen reports true.
 */
package com.app.tlbx.ui.main.profile.profile

import kotlinx.coroutines.CoroutineScope
import l0.Q_2
import l0.x0_2
import util.ContextChecks

class ProfileSheetSync(
    private val sheet: ProfileBottomSheet,
    private val visibleState: Q_2<Boolean>,
    private val openState: x0_2<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This write happens on every run, whether the sheet is open or not.
        ProfileSheetStates.writeVisible(visibleState, ContextChecks.isAvailable(sheet.activity))
        // Refresh only while the sheet is open
        if (ProfileSheetStates.readSheetOpen(openState)) sheet.walletViewModel.refresh()
    }
}
