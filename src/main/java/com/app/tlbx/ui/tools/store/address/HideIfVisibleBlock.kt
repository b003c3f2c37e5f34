/*
 * A suspendable block that resets the view model obtained for the fragment only when the sheet
 * state's k() returns true, and otherwise does nothing.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState

@Suppress("DEPRECATION")
internal class HideIfVisibleBlock(
    private val sheetState: ModalBottomSheetState,
    private val fragment: StoreAddressTimeFragment
) {
    suspend operator fun invoke() {
        if (sheetState.k()) {
            StoreAddressTimeFragment.getViewModelOf(fragment).reset()
        }
    }
}
