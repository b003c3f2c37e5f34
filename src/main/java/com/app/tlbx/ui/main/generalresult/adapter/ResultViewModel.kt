/*
 * Holds the two texts of one result row as LiveData, set once in init from the pair.
 * ResultAdapterNew passes the key first and the value second, and either text may be null.
 */
package com.app.tlbx.ui.main.generalresult.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ResultViewModel(
    private val resultModel: Pair<String?, String?>
) {
    private val _firstText = MutableLiveData<String?>()
    val firstText: LiveData<String?> get() = _firstText

    private val _secondText = MutableLiveData<String?>()
    val secondText: LiveData<String?> get() = _secondText

    init {
        _firstText.value = resultModel.first
        _secondText.value = resultModel.second
    }
}
