/*
 * Loads the favorite tools once, when the view model is created, and exposes the list, a loading
 * flag and one-shot errors as LiveData. A caller can also save a new list of default favorites.
 * Both tasks run in coroutines on the injected ioDispatcher. For that reason every LiveData update
 * goes through postValue instead of setting the value directly.
 */
package com.app.tlbx.mvvm.menuBuilder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import event.Event
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.usecase.GetFavoriteToolsUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import repository.FavoriteToolsRepository
import resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class MenuBuilderFavoriteWidgetViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val favoriteToolsRepository: FavoriteToolsRepository,
    private val getFavoriteToolsUseCase: GetFavoriteToolsUseCase
) : BaseViewModel2() {

    private val favoriteTools = MutableLiveData<List<MenuBuilderShortcutLocalizedModel>>()
    /**
     * Starts as true so observers see a loading state before the use case emits anything.
     */
    private val loading = MutableLiveData(true)
    private val error = MutableLiveData<Event<Resource.Error>>()
    private val saveResult = MutableLiveData<Resource<Unit>>()

    init {
        loadFavoriteTools()
    }

    private fun loadFavoriteTools() {
        viewModelScope.launch(ioDispatcher) {
            // Collection goes on for as long as the flow emits, so a later emission replaces the
            // published list again.
            getFavoriteToolsUseCase.invoke().collect { toolsResource ->
                when (toolsResource) {
                    Resource.Loading -> loading.postValue(true)
                    is Resource.Success -> {
                        loading.postValue(false)
                        // A Success whose data is null throws here and ends the collection.
                        favoriteTools.postValue(toolsResource.data!!)
                    }
                    is Resource.Error -> {
                        loading.postValue(false)
                        // favoriteTools keeps its last list, so an error after a success leaves
                        // the old tools visible.
                        error.postValue(Event(toolsResource))
                    }
                }

            }

        }
    }

    private fun trySettingDefaultFavoriteTools(favoriteWidgetShortcuts: List<MenuBuilderShortcutLocalizedModel>) {
        viewModelScope.launch(ioDispatcher) {
            favoriteToolsRepository.saveDefaultFavoriteTools(
                favoriteWidgetShortcuts
            ).collect {
                // Every resource the save flow emits is posted. Values posted before the main
                // thread runs are merged, so observers may see only the latest.
                saveResult.postValue(it)
            }
        }
    }

    fun getFavoriteTools(): LiveData<List<MenuBuilderShortcutLocalizedModel>> = favoriteTools
    fun getError(): LiveData<Event<Resource.Error>> = error
    fun getLoading(): LiveData<Boolean> = loading

    /**
     * Returns at once; the save finishes asynchronously and reports only through saveResult.
     */
    fun setFavoriteWidgetShortcuts(favoriteWidgetShortcuts: List<MenuBuilderShortcutLocalizedModel>) {
        trySettingDefaultFavoriteTools(favoriteWidgetShortcuts)
    }
}
