/*
 * Loads the favourite tools into LiveData for the favourites widget as soon as the view model is
 * created, collecting the use case's flow on the injected IO dispatcher. handleResult maps each
 * emitted Resource onto three streams: a loading flag, the shortcut list, and an error wrapped in
 * Event. Collection runs off the main thread, so every update goes through postValue.
 * trySettingDefaultFavoriteTools is a separate write path that hands a shortcut list to the
 * repository on the same dispatcher.
 */
package com.app.tlbx.ui.main.menubuilder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.usecase.GetFavoriteToolsUseCase
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.repository.FavoriteToolsRepository
import app.resource.Resource

class MenuBuilderFavoriteWidgetViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val getFavoriteToolsUseCase: GetFavoriteToolsUseCase,
    private val favoriteToolsRepository: FavoriteToolsRepository
) : BaseViewModel2() {

    private val shortcuts = MutableLiveData<List<MenuBuilderShortcutLocalizedModel>>()
    /**
     * Starts true, so observers see a loading state before the flow has emitted anything.
     */
    private val loading = MutableLiveData(true)
    private val resultState: MutableLiveData<Event<Resource.Error>> = MutableLiveData()

    init {
        loadFavoriteTools()
    }

    private fun loadFavoriteTools() {
        viewModelScope.launch(ioDispatcher) {
            getFavoriteToolsUseCase.invoke().collect {
                handleResult(it)
            }
        }
    }

    private fun handleResult(result: Resource<List<MenuBuilderShortcutLocalizedModel>>) {
        // A Resource that is not Loading, Success or Error leaves all three streams unchanged.
        // Success must carry non-null data, because the !! below throws otherwise.
        if (result == Resource.Loading) {
            loading.postValue(true)
        } else {
            if (result is Resource.Success) {
                loading.postValue(false)
                shortcuts.postValue(result.data!!)
            } else if (result is Resource.Error) {
                loading.postValue(false)
                resultState.postValue(Event(result))
            }
        }
    }

    fun getShortcuts(): LiveData<List<MenuBuilderShortcutLocalizedModel>> {
        return shortcuts
    }

    fun getResultState(): LiveData<Event<Resource.Error>> {
        return resultState
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun trySettingDefaultFavoriteTools(shortcuts: List<MenuBuilderShortcutLocalizedModel>) {
        viewModelScope.launch(ioDispatcher) {
            favoriteToolsRepository.setDefaultFavoriteTools(shortcuts)
        }
    }
}
