/*
 * Starts app startup work as soon as the view model is created: some calls run once (sending
 * device identifiers, refreshing the update status, syncing favorites), and others subscribe to
 * repository flows and push each emission into a LiveData. Only the app-update stream is exposed,
 * filtered to successful results that need an update and wrapped in an Event. Jobs on
 * applicationScope outlive this view model, while viewModelScope jobs are cancelled when it is
 * cleared. All jobs run at the same time on ioDispatcher, so the order in which they are launched
 * does not fix the order in which they finish.
 */
package com.app.tlbx.mvvm.activitymain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import b7.Event
import c4.AdSettings
import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import f5.AppUpdateStatusRepository
import f5.ConfigurationRepository
import f5.FavoriteToolsRepository
import f5.MenuBuilderRepository
import f5.MobileValidationRepository
import f5.PointHistoryRepository
import g5.AdSettingsRepository
import i5.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InitializeViewModel(
    private val applicationScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigurationRepository,
    private val mobileValidationRepository: MobileValidationRepository,
    private val pointHistoryRepository: PointHistoryRepository,
    private val menuBuilderRepository: MenuBuilderRepository,
    private val appUpdateStatusRepository: AppUpdateStatusRepository,
    private val adSettingsRepository: AdSettingsRepository,
    private val favoriteToolsRepository: FavoriteToolsRepository,
) : BaseViewModel2() {

    private val configurationLiveData = MutableLiveData<Resource<*>>()

    private val mobileValidationLiveData = MutableLiveData<Resource<AdSettings>>()

    private val userPointsLiveData = MutableLiveData<Resource<*>>()

    private val adSettingsLiveData = MutableLiveData<Resource<Unit>>()

    private val appUpdateStatusLiveData = MutableLiveData<Event<AppUpdateStatusModel>>()

    /**
     * Read-only view of the update stream for observers; only getAppUpdateStatus writes to it.
     */
    val appUpdateStatusData: LiveData<Event<AppUpdateStatusModel>>
        get() = appUpdateStatusLiveData

    init {
        sendDeviceIdentifiers()
        updateConfiguration()
        updateMobileValidation()
        updateUserPoints()
        refreshAppUpdateStatus()
        getAppUpdateStatus()
        updateAdSettings()
        syncFavoriteTools()
    }

    private fun syncFavoriteTools() {
        // Launched on applicationScope, so the sync keeps running after this view model is
        // cleared.
        applicationScope.launch(ioDispatcher) {
            favoriteToolsRepository.sync()
        }
    }

    private fun updateAdSettings() {
        viewModelScope.launch(ioDispatcher) {
            // Collection runs off the main thread, so values go through postValue rather than a
            // direct assignment.
            adSettingsRepository.getAdSettings().collect {
                adSettingsLiveData.postValue(it)
            }
        }
    }

    private fun updateConfiguration() {
        // Here the value is set directly on mainDispatcher, so each emission is assigned in turn
        // rather than merged the way rapid postValue calls can be.
        applicationScope.launch(ioDispatcher) {
            menuBuilderRepository.buildMenu().collect {
                withContext(mainDispatcher) {
                    configurationLiveData.value = it
                }
            }
        }
    }

    private fun updateMobileValidation() {
        viewModelScope.launch(ioDispatcher) {
            mobileValidationRepository.observeMobileValidation().collect {
                mobileValidationLiveData.postValue(it)
            }
        }
    }

    private fun updateUserPoints() {
        viewModelScope.launch(ioDispatcher) {
            pointHistoryRepository.observeUserPoints().collect {
                userPointsLiveData.postValue(it)
            }
        }
    }

    private fun getAppUpdateStatus() {
        viewModelScope.launch(ioDispatcher) {
            // Failed, loading or not-required results are dropped, so observers only ever see an
            // update that is required.
            appUpdateStatusRepository.observeAppUpdateStatus().collect { result ->
                if (result is Resource.Success && result.data.isUpdateRequired()) {
                    // The data is non-null here because isUpdateRequired returns false for null.
                    appUpdateStatusLiveData.postValue(Event(checkNotNull(result.data)))
                }
            }
        }
    }

    private fun refreshAppUpdateStatus() {
        viewModelScope.launch(ioDispatcher) {
            // Nothing is read from the result; new status reaches observers through the flow
            // collected in getAppUpdateStatus.
            appUpdateStatusRepository.refresh()
        }
    }

    private fun sendDeviceIdentifiers() {
        viewModelScope.launch(ioDispatcher) {
            configurationRepository.sendDeviceIdentifiers()
        }
    }

    /**
     * With current version 60002010, a maxDeprecatedVersion of 60002010 or higher gives true; with
     * 60002000, the result is true only if deprecatedVersions contains 60002010.
     */
    private fun AppUpdateStatusModel?.isUpdateRequired(): Boolean {
        this ?: return false
        val currentVersion = 60002010L
        return if (currentVersion <= this.maxDeprecatedVersion) {
            true
        } else {
            this.deprecatedVersions.contains(currentVersion)
        }
    }
}
