package com.app.tlbx.ui.main.generalresult

/**
 * Written from its caller: what ResultBottomSheetDialog hands its view model (setListener), so the
 * sheet's close action can leave it.
 */
interface BaseBottomSheetDialogFragment {
    fun navigateUp()
    fun dismissActivity()
}
