/*
 * Holds the chance id as text and the success flag for the result sheet, and forwards button
 * actions to the ChanceResultActions it was given. onCreate must run before navigateBack or
 * copyChanceId, because baseActions is lateinit and reading it unset throws.
 */
package com.app.tlbx.ui.main.club.increasechanceresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The chance result's display state; its actions go to the sheet. */
class IncreaseChanceResultBottomSheetViewModel : ViewModel() {
    private lateinit var baseActions: ChanceResultActions
    private val chanceId = MutableLiveData<String>()
    val chance: LiveData<String> get() = chanceId
    private val isSuccessful = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> get() = isSuccessful

    fun onCreate(actions: ChanceResultActions) {
        baseActions = actions
    }

    fun navigateBack() {
        baseActions.navigateBack()
    }

    fun copyChanceId() {
        baseActions.copyChanceId()
    }

    fun setData(id: Long, success: Boolean) {
        // The id is stored as a String so the sheet can put it straight into a TextView; for
        // example, 42L becomes "42".
        chanceId.value = id.toString()
        isSuccessful.value = success
    }
}

/** The chance result sheet's actions. */
interface ChanceResultActions {
    fun navigateBack()
    fun copyChanceId()
}
