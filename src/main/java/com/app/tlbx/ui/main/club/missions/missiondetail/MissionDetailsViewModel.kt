/*
 * Drives a mission detail screen. It loads one mission by the id in the saved state, tracks
 * connectivity and login, and lets the user start the mission or claim its reward. Each network
 * call runs on the injected dispatcher and hands its flow to a collector class. That collector
 * posts results back into this model's internal LiveData fields, so the model and the collectors
 * share that state. The start and reward actions read the last posted mission, so they do nothing
 * until a load has delivered one. Countdown and reward-type display values are pushed in from
 * outside through onMissionParamsChange.
 */
package com.app.tlbx.ui.main.club.missions.missiondetail

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.provider.AuthenticationStatusProvider
import app.provider.MissionsUseCase
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.club.missions.MissionRewardModel
import com.app.tlbx.domain.model.club.missions.MissionSituation
import com.app.tlbx.core.util.NetworkSettingsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class MissionDetailsViewModel(
    private val getMissionsUseCase: MissionsUseCase,
    private val networkSettingsRepository: NetworkSettingsRepository,
    private val isUserLoggedInUseCase: AuthenticationStatusProvider,
    private val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher
) : ToolBoxViewModel() {

    /**
     * Lazy, so the saved state is read only on the first loadMission call; the non-null assertion
     * throws there if the arguments carry no missionId.
     */
    private val missionId: Int by lazy {
        savedStateHandle.get<Int>("missionId")!!
    }

    /**
     * Set asynchronously by checkUserLoginStatus or directly by subscribeLoginObserver; until
     * either runs it holds null, which onStartMissionClicked treats as logged out.
     */
    private val isUserLoggedIn = MutableLiveData<Boolean>()

    val isUserOnline: LiveData<Boolean>
        get() = _isUserOnline
    private val _isUserOnline = MutableLiveData(true)

    val navigateToLoginBottomSheetEvent: LiveData<Event<Unit>>
        get() = _navigateToLoginBottomSheetEvent
    private val _navigateToLoginBottomSheetEvent = MutableLiveData<Event<Unit>>()

    val navigateToGetRewardBottomSheetEvent: LiveData<MissionRewardModel?>
        get() = _navigateToGetRewardBottomSheetEvent
    /**
     * Internal rather than private because the collector classes in this package post into these
     * fields.
     */
    internal val _navigateToGetRewardBottomSheetEvent = MutableLiveData<MissionRewardModel?>()

    val getMissionFailureEvent: LiveData<Event<Resource.Error>>
        get() = _getMissionFailureEvent
    internal val _getMissionFailureEvent = MutableLiveData<Event<Resource.Error>>()

    val startMissionFailureEvent: LiveData<Event<Resource.Error>>
        get() = _startMissionFailureEvent
    internal val _startMissionFailureEvent = MutableLiveData<Event<Resource.Error>>()

    val getRewardFailureEvent: LiveData<Event<Resource.Error>>
        get() = _getRewardFailureEvent
    internal val _getRewardFailureEvent = MutableLiveData<Event<Resource.Error>>()

    val isLoading: LiveData<Boolean>
        get() = _isLoading
    internal val _isLoading = MutableLiveData(false)

    val isMissionStartLoading: LiveData<Boolean>
        get() = _isMissionStartLoading
    internal val _isMissionStartLoading = MutableLiveData(false)

    /**
     * Has no public getter here; RewardCollector is the only writer shown.
     */
    internal val _isGetRewardLoading = MutableLiveData(false)

    val mission: LiveData<MissionModel?>
        get() = _mission
    internal val _mission = MutableLiveData<MissionModel?>()

    val isCountDownTimerActive: LiveData<Boolean>
        get() = _isCountDownTimerActive
    private val _isCountDownTimerActive = MutableLiveData(false)

    val minute: ObservableField<String> = ObservableField()
    val hour: ObservableField<String> = ObservableField()
    val day: ObservableField<String> = ObservableField()
    val isPointReward: ObservableField<Boolean> = ObservableField(false)
    val missionFixedTime: ObservableField<String> = ObservableField()
    var remainTimeTitleExist: ObservableField<Boolean> = ObservableField(true)

    /**
     * When offline at creation, neither the mission nor the login status is requested, and
     * onRetryClick later reloads only the mission, so login status stays null unless
     * subscribeLoginObserver supplies it.
     */
    init {
        if (networkSettingsRepository.isOnline()) {
            _isUserOnline.value = true
            loadMission()
            checkUserLoginStatus()
        } else {
            _isUserOnline.value = false
        }
    }

    private fun checkUserLoginStatus() {
        viewModelScope.launch(ioDispatcher) {
            // postValue is needed because this runs on the injected dispatcher, not the main
            // thread.
            isUserLoggedIn.postValue(isUserLoggedInUseCase.invoke())
        }
    }

    private fun getReward() {
        viewModelScope.launch(ioDispatcher) {
            // The reward is copied from the current mission before the claim, so RewardCollector
            // can show it on success without another fetch.
            val reward: MissionRewardModel? = mission.value?.let {
                MissionRewardModel(
                    it.reward,
                    it.rewardDescription,
                    it.rewardTitleUrl,
                    it.rewardUrl
                )
            }
            // Ends the coroutine without any request when no mission has loaded yet.
            val missionId: Int = mission.value?.id ?: run { return@launch }
            // If claimMission returns null the safe call skips collection, so no loading or
            // failure state is posted at all.
            getMissionsUseCase.claimMission(missionId = missionId)?.collect(RewardCollector(this@MissionDetailsViewModel,reward))
        }
    }
    private fun navigateToGetResultBottomSheet() {
        // Uses setValue, so this must run on the main thread; with no mission loaded it posts
        // null.
        _navigateToGetRewardBottomSheetEvent.value = mission.value?.let {
            MissionRewardModel(
                it.reward,
                it.rewardDescription,
                it.rewardTitleUrl,
                it.rewardUrl
            )
        }
    }

    private fun startMission() {
        viewModelScope.launch(ioDispatcher) {
            val missionId: Int = mission.value?.id ?: run { return@launch }
            // Starting goes through fetchMissionDetail, and StartMissionCollector replaces the
            // shown mission with the result, which updates its situation.
            getMissionsUseCase.fetchMissionDetail(missionId = missionId)?.collect(StartMissionCollector(this@MissionDetailsViewModel))
        }
    }


    // A finished mission claims its reward; an already rewarded one only shows it again.
    fun onGetRewardClicked() {
        // A null mission or any situation other than DONE or REWARDED falls to the else branch and
        // is ignored.
        when (mission.value?.situation) {
            MissionSituation.DONE -> getReward()
            MissionSituation.REWARDED -> {
                navigateToGetResultBottomSheet()
            }
            else -> Unit
        }
    }

    /**
     * Copies display values computed elsewhere into bindable fields; the countdown flag goes
     * through setValue, so this must be called on the main thread.
     */
    fun onMissionParamsChange(counterDay: String,
                              counterHour: String,
                              counterMinute: String,
                              countDownActive: Boolean,
                              pointReward: Boolean,
                              missionFixedTime: String,
                              remainTimeTitleVisible: Boolean) {
        day.set(counterDay)
        hour.set(counterHour)
        minute.set(counterMinute)
        _isCountDownTimerActive.value = countDownActive
        isPointReward.set(pointReward)
        this.missionFixedTime.set(missionFixedTime)
        remainTimeTitleExist.set(remainTimeTitleVisible)
    }

    fun onRetryClick() {
        if (networkSettingsRepository.isOnline()) {
            _isUserOnline.value = true
            loadMission()
        } else {
            _isUserOnline.value = false
        }
    }

    fun onStartMissionClicked() {
        // Only an explicit true starts the mission; null, for example while the login check is
        // still pending, opens the login sheet.
        if (isUserLoggedIn.value == true) {
            startMission()
        } else {
            _navigateToLoginBottomSheetEvent.value = Event(Unit)
        }
    }

    /**
     * Reloads the mission after login status changes, without checking connectivity first.
     */
    fun subscribeLoginObserver(loggedIn: Boolean) {
        isUserLoggedIn.value = loggedIn
        loadMission()
    }

    fun loadMission() {
        viewModelScope.launch(ioDispatcher) {
            // Unlike claimMission and fetchMissionDetail, this flow is collected without a null
            // check.
            getMissionsUseCase.fetchMission(missionId = missionId).collect(MissionLoadCollector(this@MissionDetailsViewModel))
        }
    }


}
