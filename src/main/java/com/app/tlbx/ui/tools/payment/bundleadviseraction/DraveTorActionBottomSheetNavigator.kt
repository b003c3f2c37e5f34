package com.app.tlbx.ui.tools.payment.bundleadviseraction

/**
 * What the saved item's action sheet does for its view model: close the sheet, telling the list whether it
 * changed.
 */
interface DraveTorActionBottomSheetNavigator {
    fun finishWithResult(isSuccessful: Boolean)
    fun finishWithoutResult()
}
