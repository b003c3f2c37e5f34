package com.app.tlbx.ui.main.club.activecampaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.CampaignProvider
import app.repository.PointHistoryRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.club.campaigns.CampaignChanceModel
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import com.app.tlbx.domain.model.club.campaigns.CampaignRewardModel
import com.app.tlbx.ui.main.club.campaigns.activecampaignadpater.CampaignViewModel
import kotlinx.coroutines.launch

/**
 * A running campaign: its rewards, the chances the user holds, the points a chance costs and the time
 * left; taking a chance asks a signed-out user to sign in, then reads the user's points afresh to
 * tell the chance sheet whether they are enough.
 */
class ActiveCampaignViewModel(
    private val getCampaignUseCase: CampaignProvider,
    private val getPointsUseCase: PointHistoryRepository,
    private val isUserLoggedInUseCase: () -> Boolean,
) : ViewModel() {

    lateinit var navigator: ActiveCampaignNavigator

    /** Which button started the sign-in (a LoginType ordinal), so the login result resumes it. */
    var selectedType: Int? = null
        private set

    val isLoading = MutableLiveData(false)

    private val _campaign: MutableLiveData<CampaignModel> = MutableLiveData()
    private val _chances: MutableLiveData<List<CampaignChanceModel>> = MutableLiveData()
    private val _rewards: MutableLiveData<List<CampaignRewardModel>> = MutableLiveData()
    private val _requiredPoints: MutableLiveData<String> = MutableLiveData()
    private val _itemCount: MutableLiveData<String> = MutableLiveData()
    private val _minutes = MutableLiveData<String>()
    private val _hours = MutableLiveData<String>()
    private val _days = MutableLiveData<String>()
    private val _isActive: MutableLiveData<Boolean> = MutableLiveData()
    private val _campaignError: MutableLiveData<Event<Resource.Error>> = MutableLiveData()
    private val _pointsError: MutableLiveData<Event<Resource.Error>> = MutableLiveData()

    val campaign: LiveData<CampaignModel> get() = _campaign
    val chances: LiveData<List<CampaignChanceModel>> get() = _chances
    val rewards: LiveData<List<CampaignRewardModel>> get() = _rewards
    val requiredPoints: LiveData<String> get() = _requiredPoints
    val itemCount: LiveData<String> get() = _itemCount
    val minutes: LiveData<String> get() = _minutes
    val hours: LiveData<String> get() = _hours
    val days: LiveData<String> get() = _days
    val isActive: LiveData<Boolean> get() = _isActive
    val campaignError: LiveData<Event<Resource.Error>> get() = _campaignError
    val pointsError: LiveData<Event<Resource.Error>> get() = _pointsError

    fun attach(navigator: ActiveCampaignNavigator) {
        this.navigator = navigator
    }

    fun onIncreaseChanceClicked() {
        // The chosen type is stored before any navigation so the login result can tell which
        // button started it.
        selectedType = LoginType.INCREASE_CHANCE.ordinal
        if (isUserLoggedInUseCase()) {
            getPoint()
        } else {
            navigator.openLogin()
        }
    }

    fun getPoint() {
        viewModelScope.launch {
            getPointsUseCase.refreshPointBalance().collect { points ->
                when (points) {
                    is Resource.Success -> updateChance(points.data as? Int ?: 0)
                    // Wrapped in Event so an observer handles each error once, even after
                    // resubscribing.
                    is Resource.Error -> _pointsError.value = Event(points)
                    Resource.Loading -> Unit
                }
            }
        }
    }

    private fun updateChance(points: Int) {
        // With no campaign loaded yet, the points result is ignored.
        val requiredPoint = _campaign.value?.price ?: return
        // The flag is true once the user's points reach or pass the price of a chance.
        navigator.openIncreaseChance(requiredPoint, points >= requiredPoint)
    }

    private fun updateCampaign(campaign: CampaignModel) {
        _campaign.value = campaign
        _chances.value = campaign.userCurrentChances.orEmpty()
        _rewards.value = campaign.rewards.orEmpty()
        _requiredPoints.value = (campaign.price ?: 0).toString()
        _itemCount.value = campaign.userCurrentChances.orEmpty().size.toString()
        // Only the status "S" (starting soon) counts; the countdown then targets the start date,
        // otherwise the end date.
        _isActive.value = campaign.status == "S"
        val left = CampaignViewModel.remainingTime(if (campaign.status == "S") campaign.startDate else campaign.finishDate,
            System.currentTimeMillis() / 1000)
        _days.value = left[0]
        _hours.value = left[1]
        _minutes.value = left[2]
    }

    fun getCampaign(id: Long) {
        viewModelScope.launch {
            getCampaignUseCase(id).collect { campaign ->
                when (campaign) {
                    is Resource.Loading -> isLoading.value = true
                    is Resource.Success -> {
                        isLoading.value = false
                        // A success without data leaves the earlier campaign state unchanged.
                        campaign.data?.let { updateCampaign(it) }
                    }
                    is Resource.Error -> {
                        isLoading.value = false
                        _campaignError.value = Event(campaign)
                    }
                    null -> Unit
                }
            }
        }
    }
}

/** What the campaign screen's view model asks of it. */
interface ActiveCampaignNavigator {
    fun openLogin()
    fun openIncreaseChance(price: Int, isPointsEnough: Boolean)
}
