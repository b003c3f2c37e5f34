/*
 * Keeps the favourites screen's state as LiveData: the tool list, a loading flag, an edit-mode
 * flag and one-shot dismiss and error events. Construction starts loading: a Resource flow from
 * the use case is collected on ioDispatcher, and each state is posted to the matching LiveData.
 * Replacing the list runs a similar repository flow, with its own progress flag and error event.
 * Edit and save clicks set values directly, so they must run on the main thread, while flow
 * handlers use postValue from the background dispatcher.
 */
package com.app.tlbx.ui.main.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.usecase.GetFavoriteToolsUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import analytics.AnalyticsEvent
import app.repository.AnalyticsTracker
import app.repository.FavoriteToolsRepository
import app.resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The favourites screen's view model, where the component names it (ui.main.favorites), with the
 * members its binding reads and calls (favourite tools, loading, edit
 * mode, the edit and save buttons); IsUserLoggedInUseCase is app.provider.AuthenticationStatusProvider,
 * taken as its () -> Boolean as in MenuBuilderViewModel.
 */
class FavoriteToolsViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val favoriteToolsRepository: FavoriteToolsRepository,
    private val analyticsRepository: AnalyticsTracker,
    private val getFavoriteToolsUseCase: GetFavoriteToolsUseCase,
    private val isUserLoggedInUseCase: () -> Boolean
) : BaseViewModel2() {

    private val favoriteTools = MutableLiveData<List<MenuBuilderShortcutLocalizedModel>>()
    fun getFavoriteTools(): LiveData<List<MenuBuilderShortcutLocalizedModel>> = favoriteTools
    private val resetDialogVisible = MutableLiveData(false)
    /**
     * Edit mode reads this flag: the edit click sets it true and the save click sets it false.
     */
    fun getEditMode(): LiveData<Boolean> = resetDialogVisible
    private val dismissEvent = MutableLiveData<Event<Unit>>()
    val getDismissEvent: LiveData<Event<Unit>> = dismissEvent
    /**
     * Starts true, so observers see loading before the first emission arrives.
     */
    private val loadingState = MutableLiveData(true)
    fun getFavoriteToolsLoading(): LiveData<Boolean> = loadingState
    private val loadErrorEvent = MutableLiveData<Event<Resource.Error>>()
    val getLoadErrorEvent: LiveData<Event<Resource.Error>> = loadErrorEvent
    private val resetLoading = MutableLiveData(true)
    private val resetErrorEvent = MutableLiveData<Event<Resource.Error>>()
    val getResetErrorEvent : LiveData<Event<Resource.Error>> = resetErrorEvent

    /**
     * Calls the provider on each read, so the value is never cached.
     */
    val isUserLoggedIn: Boolean
        get() = isUserLoggedInUseCase()

    init {
        // Loading begins at construction, and LiveData keeps the last posted value for observers
        // that attach later.
        loadFavoriteTools()
    }

    fun onEditButtonClick() {
        resetDialogVisible.value = true
    }

    /**
     * Gives no direct result: progress goes to resetLoading and failures arrive through
     * getResetErrorEvent.
     */
    fun resetFavoriteTools(favoriteTools: List<MenuBuilderShortcutLocalizedModel>) {
        replaceFavoriteTools(favoriteTools)
    }

    fun onSaveButtonClick() {
        resetDialogVisible.value = false
        // A new Event is posted on each save, so repeated saves each produce a separate emission.
        dismissEvent.value = Event(Unit)
    }

    fun onShortcutClick(uniqueName: String) {
        // Launched in viewModelScope, so recording is cancelled if the view model is cleared
        // first.
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.recordEvent(AnalyticsEvent.ToolClick(uniqueName))
        }
    }

    private fun replaceFavoriteTools(favoriteTools: List<MenuBuilderShortcutLocalizedModel>) {
        viewModelScope.launch(ioDispatcher) {
            favoriteToolsRepository.resetFavoriteTools(favoriteTools).collect { resource ->
                when (resource) {
                    // Loading is matched by equality, while Success and Error are matched by type.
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
                        // A Success here must carry data; a null makes !! throw inside the
                        // coroutine.
                        favoriteTools.postValue(resource.data!!)
                    }
                    is Resource.Error -> {
                        // The loading flag is cleared as well as the error being posted, so
                        // observers see loading end even on failure.
                        loadingState.postValue(false)
                        loadErrorEvent.postValue(Event(resource))
                    }
                }
            }
        }
    }
}
