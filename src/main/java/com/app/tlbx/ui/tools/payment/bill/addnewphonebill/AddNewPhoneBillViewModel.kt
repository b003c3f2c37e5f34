/*
 * Holds the phone number for the add-phone-bill screen and derives the inquiry button's label from
 * it. The house-phone flag comes from the saved state, and the number is set through posts from
 * the fragment or the phone number use case.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewphonebill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.app.tlbx.domain.usecase.GetUserPhoneNumberUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject

@HiltViewModel
class AddNewPhoneBillViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getUserPhoneNumberUseCase: GetUserPhoneNumberUseCase
) : BaseViewModel2() {

    private val phoneNumber = MutableLiveData("")
    /**
     * The !! makes construction throw if the "isHousePhone" argument is absent from the saved
     * state.
     */
    private val isHousePhone = MutableLiveData(savedStateHandle.get<Boolean>("isHousePhone")!!)

    fun fetchUserPhoneNumber() {
        phoneNumber.postValue(getUserPhoneNumberUseCase.invoke())
    }

    fun getButtonTextLiveData(): LiveData<Int> {
        // Each call returns a new mapped LiveData that recomputes on every number change: "" or
        // null gives the scan-with-camera label, and "0912…" gives the inquiry label.
        return phoneNumber.map { phoneNumber ->
            resolveButtonTextRes(phoneNumber)
        }
    }

    private fun resolveButtonTextRes(phoneNumber: String?): Int {
        return if (phoneNumber.isNullOrEmpty()) {
            R.string.barcode_scanner_scan_with_camera
        } else {
            R.string.inquiry
        }
    }

    /**
     * Returned as mutable, so a caller can write to it directly, and such writes also change the
     * button label.
     */
    fun getPhoneNumberLiveData(): MutableLiveData<String> {
        return phoneNumber
    }

    fun getIsHousePhoneLiveData(): MutableLiveData<Boolean> {
        return isHousePhone
    }

    fun setPhoneNumber(mobile: String) {
        // postValue delivers on the main thread later, so a read made straight after may still see
        // the old number.
        phoneNumber.postValue(mobile)
    }
}
