package com.app.tlbx.mvvm.fragmentfine

import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel

/** What FineViewModel asks of its screen: show an inquiry's fines, open the barcode scanner. */
interface FineNavigator {
    fun showFineDetails(model: FineDetailResponseModel?, title: String? = null)
    fun navigateToBarcode()
}
