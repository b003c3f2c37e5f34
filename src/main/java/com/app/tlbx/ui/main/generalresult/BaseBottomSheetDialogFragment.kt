package com.app.tlbx.ui.main.generalresult

/**
 * What ResultBottomSheetDialog hands its view model (setListener), so the
 * sheet's close action can leave it.
 */
interface BaseBottomSheetDialogFragment {
    fun navigateUp()
    fun dismissActivity()
}
