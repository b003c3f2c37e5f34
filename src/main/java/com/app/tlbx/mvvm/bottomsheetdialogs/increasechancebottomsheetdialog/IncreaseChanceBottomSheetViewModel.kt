package com.app.tlbx.mvvm.bottomsheetdialogs.increasechancebottomsheetdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.usecase.ParticipateInCampaignUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import resource.Resource
import kotlinx.coroutines.launch

/**
 * Runs the participation request and reports its outcome to the listener.
 */
class IncreaseChanceBottomSheetViewModel(
    private val participateUseCase: ParticipateInCampaignUseCase
) : BaseViewModel<IncreaseChanceBottomSheetListener>() {

    private val _chanceText = MutableLiveData<String>()
    val chanceText: LiveData<String> = _chanceText

    private val _buttonEnabled = MutableLiveData<Boolean>()
    val buttonEnabled: LiveData<Boolean> = _buttonEnabled

    fun onCloseClick() {
        getListener().navigateUp()
    }

    fun confirmParticipation(campaignId: Long) {
        viewModelScope.launch {
            // Loading needs no handling here; only terminal results navigate.
            participateUseCase.execute(campaignId).collect { result ->
                when (result) {
                    is Resource.Loading -> { }
                    is Resource.Success -> {
                        // A success with null data navigates nowhere, so the sheet stays open.
                        result.data?.let { campaign ->
                            getListener().navigateToResult(campaign.campaignId, true)
                        }
                    }
                    is Resource.Error -> {
                        getListener().navigateToResult()
                    }
                }
            }
        }
    }

    fun updateChance(chance: Int, enabled: Boolean) {
        // The chance is shown as its plain number, so 3 becomes "3".
        _chanceText.value = chance.toString()
        _buttonEnabled.value = enabled
    }
}
