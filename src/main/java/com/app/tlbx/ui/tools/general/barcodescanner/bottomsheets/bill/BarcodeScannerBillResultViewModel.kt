/*
 * Turns the bill's type into a string resource id for the bound layout and exposes it through
 * LiveData. The bill is read from saved state under the same "bill" key the dialog uses as its
 * argument. The lookup starts from init on the injected dispatcher, so the value arrives after
 * construction.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.billvalidation.Bill
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class BarcodeScannerBillResultViewModel
constructor(
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel2() {
    companion object {
        private const val BILL_KEY = "bill"
    }

    // The !! makes creating the view model throw when no bill argument is present.
    private val bill: Bill = savedStateHandle.get<Bill>(BILL_KEY)!!

    private val _billTypeStringResId = MutableLiveData<Int?>()
    val billTypeStringResId: LiveData<Int?>
        get() = _billTypeStringResId

    init {
        loadBillTypeStringResId()
    }

    private fun loadBillTypeStringResId() {
        // Observers get no value until this coroutine posts one.
        viewModelScope.launch(ioDispatcher) {
            val billTypeStringResId = when (bill.type) {
                BillType.WATER -> R.string.bill_type_water
                BillType.ELECTRICITY -> R.string.bill_type_electricity
                BillType.GAS -> R.string.bill_type_gas
                BillType.HOUSE_PHONE -> R.string.bill_type_house_phone
                BillType.CELL_PHONE -> R.string.bill_type_cell_phone
                BillType.URBAN_SERVICES -> R.string.bill_type_urban_services
                BillType.TAX -> R.string.bill_type_tax
                BillType.FINE -> R.string.bill_type_fine
                // An unknown type posts null rather than a resource id.
                BillType.UNKNOWN -> null
            }

            // postValue is used because this runs on ioDispatcher, and setValue would throw off
            // the main thread.
            _billTypeStringResId.postValue(billTypeStringResId)
        }
    }
}
