package com.app.tlbx.ui.main.main

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import app.repository.AnalyticsTracker
import app.repository.AppUpdateRepository
import app.repository.LanguageRepository
import app.repository.MenuBuilderRepository2
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The main screen's view model where the component names it: the first-enter screens when no
 * language is chosen yet, the update pop-up for a newer version, the media search switch the update
 * status carries, and each screen reached; after a language change, the menu configuration read
 * again (updateConfiguration, over the menu pages' refresh).
 */
class MainViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val languageRepository: LanguageRepository,
    private val appUpdateRepository: AppUpdateRepository,
    private val analyticsRepository: AnalyticsTracker,
    private val applicationScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val menuBuilderRepository: MenuBuilderRepository2,
) : BaseViewModel2() {

    private val _showFirstEnterScreensEvent = MutableLiveData<Event<Unit>>()
    val showFirstEnterScreensEvent: LiveData<Event<Unit>> get() = _showFirstEnterScreensEvent

    private val _shouldShowUpdatePopUp = MutableLiveData<Event<AppUpdateStatusModel>>()
    val shouldShowUpdatePopUp: LiveData<Event<AppUpdateStatusModel>> get() = _shouldShowUpdatePopUp

    private var searchMode: String? = null

    init {
        if (!languageRepository.isLanguageChosen()) {
            _showFirstEnterScreensEvent.value = Event(Unit)
        }
        checkUpdateStatus()
    }

    private fun checkUpdateStatus() {
        viewModelScope.launch(ioDispatcher) {
            appUpdateRepository.getAppUpdateStatus().collect { status ->
                if (status !is Resource.Success) return@collect
                searchMode = status.data.searchMode
                // Only report versions newer than this build
                status.data.takeIf { VERSION_CODE < it.latestVersion }?.let {
                    _shouldShowUpdatePopUp.postValue(Event(it))
                }
            }
        }
    }

    /** The media (TMK) search replaces the general one when the update status names it. */
    fun tmkSearchEnable(): Boolean = searchMode == "tmk"

    fun onDestinationChanged(destination: NavDestination, arguments: Bundle?) {
        val title = arguments?.getString(MainActivity.TOOLBAR_TITLE)
        val view = destination.label?.toString()?.takeIf { it.isNotEmpty() } ?: title ?: return
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.recordView(view)
        }
    }

    private val _configurationEvents = MutableLiveData<Resource<*>?>()

    fun updateConfiguration() {
        // applicationScope keeps this collection running after the view model is cleared.
        applicationScope.launch(ioDispatcher) {
            menuBuilderRepository.refreshMenuPages()
                .collect { configuration ->
                    withContext(mainDispatcher) {
                        _configurationEvents.value = configuration
                    }
                }
        }
    }

    companion object {
        const val VERSION_CODE = 60002010L
    }
}
