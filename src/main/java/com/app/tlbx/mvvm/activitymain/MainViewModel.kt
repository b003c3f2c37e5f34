/*
 * Drives the main screen's one-shot signals. At construction it picks whether the language sheet
 * or onboarding should appear and starts watching the update status. Later it logs navigation and
 * refreshes configuration when asked. Each signal is wrapped in Event so an observer handles it
 * once. Repository work runs on ioDispatcher, and results reach LiveData through postValue or a
 * switch to mainDispatcher.
 */
package com.app.tlbx.mvvm.activitymain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination

import util.Event
import util.toAnalyticsEvent

import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusModel
import com.app.tlbx.domain.usecase.ShouldShowLanguageBottomSheetUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2

import repository.AnalyticsRepository
import repository.AppUpdateStatusRepository
import repository.MenuBuilderRepository
import repository.SettingRepository

import resource.Resource

import settings.ThemeSettingsRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(
    private val applicationScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val menuBuilderRepository: MenuBuilderRepository,
    private val themeSettingsRepository: ThemeSettingsRepository,
    private val shouldShowLanguageBottomSheetUseCase: ShouldShowLanguageBottomSheetUseCase,
    private val appUpdateStatusRepository: AppUpdateStatusRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val settingRepository: SettingRepository
) : BaseViewModel2() {

    private val _onboardingEvents = MutableLiveData<Event<Unit>>()
    val onboardingEvents: LiveData<Event<Unit>> get() = _onboardingEvents

    private val _languageSheetEvents = MutableLiveData<Event<Unit>>()
    val languageSheetEvents: LiveData<Event<Unit>>
        get() = _languageSheetEvents

    private val appLogoImage: MutableLiveData<Int> by lazy {
        MutableLiveData(themeSettingsRepository.getLogoResId(isDarkMode = false))
    }

    private val _updateStatus = MutableLiveData<Event<AppUpdateStatusModel>>()
    val updateStatus: LiveData<Event<AppUpdateStatusModel>>  get() = _updateStatus

    /**
     * These calls use the LiveData fields declared above. Kotlin runs property initializers and
     * init blocks in source order, so moving this block higher would find those fields still null.
     */
    init {
        showInitialDialogs()
        checkUpdateStatus()
    }

    private val _configurationEvents = MutableLiveData<Resource<*>>()

    /**
     * Picks at most one dialog: the language sheet wins, and onboarding fires only when no sheet
     * is needed and hasSeenOnboarding returns exactly false. It uses setValue, which LiveData
     * requires on the main thread.
     */
    private fun showInitialDialogs() {
        when {
            shouldShowLanguageBottomSheetUseCase() ->
                _languageSheetEvents.value = Event(Unit)

            settingRepository.hasSeenOnboarding() == false ->
                _onboardingEvents.value = Event(Unit)
        }
    }

    private fun checkUpdateStatus() {
        viewModelScope.launch(ioDispatcher) {
            // Runs on ioDispatcher, hence postValue. Emissions that are not Success are skipped,
            // and a versionCode equal to the constant is dropped because the test is strictly
            // greater.
            appUpdateStatusRepository.getUpdateStatus().collect { status ->
                if (status !is Resource.Success) {
                    return@collect
                }

                // Only report versions newer than this build
                status.data?.takeIf { 60002010L < it.versionCode }
                    ?.let { updateStatus ->
                        _updateStatus.postValue(Event(updateStatus))
                    }
            }
        }
    }

    fun onDestinationChanged(destination: NavDestination) {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.logEvent(toAnalyticsEvent(destination))
        }
    }

    fun updateConfiguration() {
        // Uses applicationScope, so collection goes on after this ViewModel is cleared. Each
        // emission moves to mainDispatcher so the value is set on the main thread, in order.
        applicationScope.launch(ioDispatcher) {
            menuBuilderRepository.getConfiguration()
                .collect { configuration ->
                    withContext(mainDispatcher) {
                        _configurationEvents.value = configuration
                    }
                }
        }
    }
}
