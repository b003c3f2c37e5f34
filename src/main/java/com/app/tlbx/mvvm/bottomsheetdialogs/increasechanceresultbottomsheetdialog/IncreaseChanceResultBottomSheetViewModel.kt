package com.app.tlbx.mvvm.bottomsheetdialogs.increasechanceresultbottomsheetdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import chanceresult.ChanceResultActions
import com.app.tlbx.mvvm.base.BaseViewModel

class IncreaseChanceResultBottomSheetViewModel : BaseViewModel<ChanceResultActions>() {
    private val chanceId = MutableLiveData<String>()
    val chance: LiveData<String> get() = chanceId

    private val isSuccessful = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> get() = isSuccessful

    fun navigateBack() {
        baseActions.navigateBack()
    }

    fun copyChanceId() {
        baseActions.copyChanceId()
    }

    /**
     * The id is stored as a string so the layout can bind it straight into text. The success flag
     * is kept for the same layout bindings.
     */
    fun setData(id: Long, success: Boolean) {
        chanceId.o(id.toString())
        isSuccessful.o(success)
    }
}
