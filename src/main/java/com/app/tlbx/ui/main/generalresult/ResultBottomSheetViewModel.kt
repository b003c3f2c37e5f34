package com.app.tlbx.ui.main.generalresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ResultBottomSheetDialog's state: the result rows the list shows, the transaction id the sheet was
 * opened for (if any), and the close action.
 */
class ResultBottomSheetViewModel : ViewModel() {

    private val _results = MutableLiveData<ArrayList<Pair<String, String>>>()
    val results: LiveData<ArrayList<Pair<String, String>>> get() = _results

    var transactionId: String? = null
        private set

    private var listener: BaseBottomSheetDialogFragment? = null

    fun setResult(results: List<Pair<String, String>>) {
        _results.value = ArrayList(results)
    }

    fun setTransactionId(transactionId: String?) {
        this.transactionId = transactionId
    }

    fun setListener(listener: BaseBottomSheetDialogFragment) {
        this.listener = listener
    }

    fun onCloseClick() {
        listener?.navigateUp()
    }
}
