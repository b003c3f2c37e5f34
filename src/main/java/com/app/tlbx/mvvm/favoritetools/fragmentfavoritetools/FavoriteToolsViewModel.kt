package com.app.tlbx.mvvm.favoritetools.fragmentfavoritetools

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import event.Event
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.usecase.GetFavoriteToolsUseCase
import com.app.tlbx.domain.usecase.IsUserLoggedInUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import analytics.AnalyticsAction
import repository.AnalyticsRepository
import repository.FavoriteToolsRepository
import resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class FavoriteToolsViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val favoriteToolsRepository: FavoriteToolsRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val getFavoriteToolsUseCase: GetFavoriteToolsUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : BaseViewModel2() {

    private val favoriteTools = MutableLiveData<List<MenuBuilderShortcutLocalizedModel>>()
    val getFavoriteTools: LiveData<List<MenuBuilderShortcutLocalizedModel>> = favoriteTools
    private val resetDialogVisible = MutableLiveData(false)
    val getResetDialogVisible: LiveData<Boolean> = resetDialogVisible
    private val dismissEvent = MutableLiveData<Event<Unit>>()
    val getDismissEvent: LiveData<Event<Unit>> = dismissEvent
    /**
     * Starts as true because loading begins in init, so the first observer sees the loading state
     * before any emission arrives.
     */
    private val loadingState = MutableLiveData(true)
    val getLoadingState : LiveData<Boolean> = loadingState
    /**
     * Errors are delivered as one-shot events so a message is shown once, while loadingState keeps
     * its last value for new observers.
     */
    private val loadErrorEvent = MutableLiveData<Event<Resource.Error>>()
    val getLoadErrorEvent: LiveData<Event<Resource.Error>> = loadErrorEvent
    private val resetLoading = MutableLiveData(true)
    private val resetErrorEvent = MutableLiveData<Event<Resource.Error>>()
    val getResetErrorEvent : LiveData<Event<Resource.Error>> = resetErrorEvent

    /**
     * Evaluated on every read rather than cached, so it reflects the current login state.
     */
    val isUserLoggedIn: Boolean
        get() = isUserLoggedInUseCase()

    /**
     * Loading starts on construction, so favorites are fetched once per ViewModel and survive
     * configuration changes without refetching.
     */
    init {
        loadFavoriteTools()
    }

    fun showResetDialog() {
        resetDialogVisible.value = true
    }

    /**
     * Each call launches a separate collection; calls made in quick succession run concurrently.
     */
    fun resetFavoriteTools(favoriteTools: List<MenuBuilderShortcutLocalizedModel>) {
        replaceFavoriteTools(favoriteTools)
    }

    fun dismissResetDialog() {
        resetDialogVisible.value = false
        // The dismissal is wrapped in an Event so an observer that resubscribes, for example after
        // rotation, does not dismiss again.
        dismissEvent.value = Event(Unit)
    }

    fun onShortcutClick(uniqueName: String) {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.trackAction(AnalyticsAction.ShortcutClicked(uniqueName))
        }
    }

    private fun replaceFavoriteTools(favoriteTools: List<MenuBuilderShortcutLocalizedModel>) {
        viewModelScope.launch(ioDispatcher) {
            // Collecting on the IO dispatcher means updates must use postValue, not setValue,
            // since this is off the main thread.
            favoriteToolsRepository.resetFavoriteTools(favoriteTools).collect { resource ->
                when (resource) {
                    Resource.Loading -> resetLoading.postValue(true)
                    is Resource.Success -> resetLoading.postValue(false)
                    is Resource.Error -> {
                        resetLoading.postValue(false)
                        resetErrorEvent.postValue(Event(resource))
                    }
                }
            }
        }
    }

    private fun loadFavoriteTools() {
        viewModelScope.launch(ioDispatcher) {
            getFavoriteToolsUseCase().collect { resource ->
                when (resource) {
                    Resource.Loading -> loadingState.postValue(true)
                    is Resource.Success -> {
                        loadingState.postValue(false)
                        // Success is assumed to carry non-null data; a null here throws and ends
                        // the collection, so no later emissions are handled.
                        favoriteTools.postValue(resource.data!!)
                    }
                    is Resource.Error -> {
                        loadingState.postValue(false)
                        loadErrorEvent.postValue(Event(resource))
                    }
                }
            }
        }
    }
}
