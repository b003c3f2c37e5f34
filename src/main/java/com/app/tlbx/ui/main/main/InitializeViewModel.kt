package com.app.tlbx.ui.main.main

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AppUpdateRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The start-up work of the main screen where the component names it: the update status is
 * refreshed, and a build the status deprecates gets the force-update screen.
 */
class InitializeViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val appUpdateRepository: AppUpdateRepository,
) : BaseViewModel2() {

    private val _shouldShowForceUpdate = MutableLiveData<Event<AppUpdateStatusModel>>()
    val shouldShowForceUpdate: LiveData<Event<AppUpdateStatusModel>> get() = _shouldShowForceUpdate

    init {
        viewModelScope.launch(ioDispatcher) {
            appUpdateRepository.refreshAppUpdate()
        }
        viewModelScope.launch(ioDispatcher) {
            appUpdateRepository.getAppUpdateStatus().collect { result ->
                if (result is Resource.Success && result.data.isUpdateRequired()) {
                    _shouldShowForceUpdate.postValue(Event(result.data))
                }
            }
        }
    }

    /** Asks the server for the start-up data again (a message's page calls it once the message is read). */
    fun refreshData() {
        viewModelScope.launch(ioDispatcher) {
            appUpdateRepository.refreshAppUpdate()
        }
    }

    /**
     * Purchases made in the market's billing app are confirmed with the backend here; no billing
     * client is in the build (not served), so there is nothing to sync yet.
     */
    fun syncInAppBillingPurchases(activity: Activity) = Unit

    private fun AppUpdateStatusModel.isUpdateRequired(): Boolean {
        val currentVersion = MainViewModel.VERSION_CODE
        // at or below the last forced version, or one of the versions listed one by one
        return currentVersion <= latestForceUpdateVersion || forceUpdateVersions.contains(currentVersion)
    }
}
