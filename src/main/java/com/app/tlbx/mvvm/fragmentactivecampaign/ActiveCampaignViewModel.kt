package com.app.tlbx.mvvm.fragmentactivecampaign

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import b7.Event
import b7.valueOrZero
import com.app.tlbx.domain.usecase.GetCampaignUseCase
import com.app.tlbx.domain.usecase.GetPointsUseCase
import com.app.tlbx.domain.usecase.IsUserLoggedInUseCase
import com.app.tlbx.domain.usecase.UpdatePointsUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import i5.Resource
import kotlinx.coroutines.launch
import q3.CampaignItem
import q3.CampaignResult
import q3.CampaignReward
import java.text.DecimalFormat

class ActiveCampaignViewModel(
    private val getCampaignUseCase: GetCampaignUseCase,
    private val getPointsUseCase: GetPointsUseCase,
    private val updatePointsUseCase: UpdatePointsUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
) : BaseViewModel<ActiveCampaignNavigator>() {
    var selectedType:Int? = null
        private set

    val isLoading = MutableLiveData(false)

    private val _campaign: MutableLiveData<CampaignResult> = MutableLiveData()
    private val _campaignItems: MutableLiveData<List<CampaignItem>> = MutableLiveData()
    private val _rewards: MutableLiveData<List<CampaignReward>> = MutableLiveData()
    private val _isLoggedIn = MutableLiveData<Boolean>()
    private val _requiredPoints: MutableLiveData<String> = MutableLiveData()
    private val _itemCount: MutableLiveData<String> = MutableLiveData()
    private val _minutes = MutableLiveData<String>()
    private val _hours = MutableLiveData<String>()
    private val _days = MutableLiveData<String>()
    private val _isActive: MutableLiveData<Boolean> = MutableLiveData()
    private val _campaignError: MutableLiveData<Event<Resource.Error>> = MutableLiveData()
    private val _updatePointsError: MutableLiveData<Event<Resource.Error>> =
        MutableLiveData()
    private val _pointsError: MutableLiveData<Event<Resource.Error>> = MutableLiveData()

    val campaign: LiveData<CampaignResult>
        get() = _campaign

    val campaignItems: LiveData<List<CampaignItem>>
        get() = _campaignItems

    val rewards: LiveData<List<CampaignReward>>
        get() = _rewards

    val isLoggedIn: LiveData<Boolean>
        get() = _isLoggedIn

    val requiredPoints: LiveData<String>
        get() = _requiredPoints

    val itemCount: LiveData<String>
        get() = _itemCount

    val minutes: LiveData<String>
        get() = _minutes

    val hours: LiveData<String>
        get() = _hours

    val days: LiveData<String>
        get() = _days

    val isActive: LiveData<Boolean>
        get() = _isActive

    val campaignError: LiveData<Event<Resource.Error>>
        get() = _campaignError

    val updatePointsError: LiveData<Event<Resource.Error>>
        get() = _updatePointsError

    val pointsError: LiveData<Event<Resource.Error>>
        get() = _pointsError

    val isExpanded = ObservableField(false)

    fun onIncreaseChanceClicked() {
        // The chosen type is stored before any navigation so the login result can tell which
        // button started it.
        selectedType = LoginType.INCREASE_CHANCE.ordinal
        // Login state is read from the last toggleExpanded call; a null value counts as logged out
        // and opens login.
        if (isLoggedIn.value == true) {
            getPoint()
        } else {
            navigator.openLogin()
        }
    }

    fun onPointClicked() {
        selectedType = LoginType.POINT.ordinal
        navigator.openLogin()
    }

    fun getPoint() {
        viewModelScope.launch {
            getPointsUseCase().collect { points ->
                when (points) {
                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        // Missing points data is treated as zero before the threshold check.
                        updateChance(points.data.valueOrZero())
                    }

                    is Resource.Error -> {
                        // Wrapped in Event so an observer handles each error once, even after
                        // resubscribing.
                        _pointsError.value = Event(points)
                    }
                }
            }
        }
    }

    fun updateUserPoints() {
        viewModelScope.launch {
            updatePointsUseCase().collect { points ->
                when (points) {
                    is Resource.Error -> {
                        _updatePointsError.value = Event(points)
                    }

                    else -> {
                        println(points)
                    }
                }
            }
        }
    }

    private fun updateChance(points: Int) {
        // With no campaign loaded yet, the points result is ignored and no progress is set.
        val requiredPoint = _campaign.value?.requiredPoints ?: return
        // The bar's maximum is the required points, and the flag is true once the user's points
        // reach or pass that value.
        navigator.setPointsProgress(requiredPoint.toInt(), points >= requiredPoint.toInt())
    }

    private fun updateCampaign(campaign: CampaignResult) {
        _campaign.value = campaign
        _campaignItems.value = campaign.items
        _rewards.value = campaign.rewards
        _requiredPoints.value = campaign.requiredPoints.valueOrZero().toString()
        val list = campaign.items
        _itemCount.value = list?.size.valueOrZero().toString()
        // Only the status "S" counts as active; any other or null status reads as inactive.
        _isActive.value = campaign.status == "S"
        // While the status is "S" the countdown targets the start date, otherwise the end date.
        updateTimer(if (campaign.status == "S") campaign.startDate else campaign.endDate)
    }

    /**
     * Splits the remaining seconds into whole days, hours and minutes; leftover seconds are
     * dropped. Example: 93,780 s left gives 1 day, 2 hours, 3 minutes, shown as "01", "02", "03".
     */
    private fun updateTimer(endTime: Long) {
        // The epoch millis are divided by 1000, so endTime must be in epoch seconds.
        val now = System.currentTimeMillis() / 1000
        val time = endTime - now
        // A deadline already passed is clamped to zero so the display reads "00" rather than a
        // negative value.
        val endDiff = if (time < 0) 0L else time
        // Pads to at least two digits; days of 100 or more still print all their digits.
        val df = DecimalFormat("00")
        val minutes = endDiff / 60
        val minute: Long = minutes % 60
        val hoursDiff: Long = minutes / 60
        val h = hoursDiff % 24
        val days = hoursDiff / 24

        _days.value = df.format(days)
        _hours.value = df.format(h)
        _minutes.value = df.format(minute)
    }

    fun toggleExpanded() {
        // Refreshes the login state first, because onIncreaseChanceClicked relies on this cached
        // value.
        _isLoggedIn.value = isUserLoggedInUseCase()
        if (isLoggedIn.value == true) {
            isExpanded.set(false)
        } else {
            isExpanded.set(true)
        }
    }

    fun getCampaign(id: Long) {
        viewModelScope.launch {
            getCampaignUseCase(id).collect { campaign ->
                when (campaign) {
                    is Resource.Loading -> {
                        isLoading.value = true
                    }
                    is Resource.Success -> {
                        isLoading.value = false
                        // A success without data leaves the earlier campaign state unchanged.
                        campaign.data?.let {
                            updateCampaign(it)
                        }
                    }
                    is Resource.Error -> {
                        isLoading.value = false
                        _campaignError.value = Event(campaign)
                    }
                }
            }
        }
    }
}
