package com.app.tlbx.ui.main.club.increasechance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.CampaignParticipationProvider
import app.resource.Resource
import kotlinx.coroutines.launch

/**
 * The chance sheet: the points a chance costs, confirm enabled only when the user's points are
 * enough; confirming takes part in the campaign. The new chance is the response's id.
 */
class IncreaseChanceBottomSheetViewModel(
    private val participateUseCase: CampaignParticipationProvider
) : ViewModel() {

    private lateinit var listener: IncreaseChanceBottomSheetListener

    private val _chanceText = MutableLiveData<String>()
    val chanceText: LiveData<String> = _chanceText
    private val _buttonEnabled = MutableLiveData<Boolean>()
    val buttonEnabled: LiveData<Boolean> = _buttonEnabled

    fun setListener(listener: IncreaseChanceBottomSheetListener) {
        this.listener = listener
    }

    fun onCloseClick() {
        listener.navigateUp()
    }

    fun confirmParticipation(campaignId: Long) {
        viewModelScope.launch {
            participateUseCase.participateInCampaign(campaignId).collect { result ->
                when (result) {
                    is Resource.Success -> result.data?.let { listener.navigateToResult(it.id, true) }
                    is Resource.Error -> listener.navigateToResult(0, false)
                    else -> Unit
                }
            }
        }
    }

    fun updateChance(chance: Int, enabled: Boolean) {
        _chanceText.value = chance.toString()
        _buttonEnabled.value = enabled
    }
}

/** The chance sheet's navigation. */
interface IncreaseChanceBottomSheetListener {
    fun navigateUp()
    fun navigateToResult(chanceId: Long, isOperationSuccessful: Boolean)
}
