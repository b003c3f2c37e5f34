package com.app.tlbx.ui.tools.payment.bill.addnewservicebill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.app.tlbx.mvvm.base.BaseViewModel2
import ir.lansatia.SHZToolBox_demo.R

class AddNewServiceBillViewModel : BaseViewModel2() {

    val billId = MutableLiveData("")

    // An empty bill id offers scanning with the camera instead of an inquiry.
    private fun getButtonLabelRes(billIdValue: String): Int =
        if (billId.value.isNullOrEmpty()) R.string.barcode_scanner_scan_with_camera else R.string.inquiry

    /**
     * A new mapped LiveData is built on each read, so each observer gets its own.
     */
    val buttonLabel: LiveData<Int>
        get() = billId.map { getButtonLabelRes(it) }
}
