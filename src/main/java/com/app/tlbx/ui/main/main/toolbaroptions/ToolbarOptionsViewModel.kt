package com.app.tlbx.ui.main.main.toolbaroptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.FavoriteToolsRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.usecase.AddToFavoriteToolsUseCase
import com.app.tlbx.domain.usecase.DeleteFromFavoriteToolsUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The toolbar options of the tool on screen, where the component names it: the latest tool opened, and
 * the sheet's help, launcher-shortcut and dismiss events; and what the sheet's binding reads and calls:
 * the help option shown when the tool has a help url, the settings option shown while a tool with
 * settings is on screen (ToolbarOptionsSettingsHelper) and its click event, and the tool's favourite
 * status and toggle.
 */
class ToolbarOptionsViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val favoriteToolsRepository: FavoriteToolsRepository,
    private val deleteFromFavoriteToolsUseCase: DeleteFromFavoriteToolsUseCase,
    private val addToFavoriteToolsUseCase: AddToFavoriteToolsUseCase,
) : BaseViewModel2() {
    var latestTool: MenuBuilderShortcutLocalizedModel? = null

    private val _favoriteShortcutEvent = MutableLiveData<Event<MenuBuilderShortcutLocalizedModel>>()
    val favoriteShortcutEvent: LiveData<Event<MenuBuilderShortcutLocalizedModel>> = _favoriteShortcutEvent

    private val _helpUrlEvent = MutableLiveData<Event<String>>()
    val helpUrlEvent: LiveData<Event<String>> = _helpUrlEvent

    private val _dismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>> = _dismissEvent

    // titles of the options used, latest last
    val optionClicks = mutableListOf<String>()

    // the widget and page of the latest tool, set with it by the menu builder (the older version's setShortcut)
    var toolId: Long = 0
    var parentId: Long = 0

    fun setShortcut(shortcut: MenuBuilderShortcutLocalizedModel, toolId: Long = 0, parentId: Long = 0) {
        latestTool = shortcut
        this.toolId = toolId
        this.parentId = parentId
        helpOptionVisibility.value = shortcut.helpUrl != null
        // Favourite status is keyed by the shortcut id, not the toolId argument.
        updateToolFavoriteStatus(shortcut.id)
    }

    private val helpOptionVisibility = MutableLiveData<Boolean>()
    private val settingsOptionVisibility = MutableLiveData<Boolean>()
    private val favoriteTool = MutableLiveData<Boolean>()

    private val _settingsOptionEvent = MutableLiveData<Event<Unit>>()
    val settingsOptionEvent: LiveData<Event<Unit>> = _settingsOptionEvent

    fun getHelpOptionVisibility(): LiveData<Boolean> = helpOptionVisibility

    fun getSettingsOptionVisibility(): LiveData<Boolean> = settingsOptionVisibility

    fun isFavoriteTool(): LiveData<Boolean> = favoriteTool

    fun setSettingsOptionVisible(visible: Boolean) {
        settingsOptionVisibility.value = visible
    }

    private var favoriteStatusJob: Job? = null

    private fun updateToolFavoriteStatus(toolId: Long) {
        // The previous tool's collection is cancelled so it no longer posts its status.
        favoriteStatusJob?.cancel()
        favoriteStatusJob = viewModelScope.launch(ioDispatcher) {
            favoriteToolsRepository.isFavorite(toolId).collect { status ->
                // Non-success resources leave the last known status unchanged.
                if (status is Resource.Success) favoriteTool.postValue(status.data)
            }
        }
    }

    fun onSettingsButtonClick() {
        _settingsOptionEvent.value = Event(Unit)
        _dismissEvent.value = Event(Unit)
    }

    fun onChangeToolFavoriteStatusButtonClick() {
        val shortcut = latestTool
        viewModelScope.launch(ioDispatcher) {
            // Before any status arrived the click adds rather than deletes.
            if (favoriteTool.value == true) {
                shortcut?.let { deleteFromFavoriteToolsUseCase(it.id).collect() }
            } else {
                shortcut?.let { addToFavoriteToolsUseCase(it.id).collect() }
            }
            _dismissEvent.postValue(Event(Unit))
        }
    }

    fun clearLatestTool() {
        latestTool = null
    }

    fun logOptionClick(title: String) {
        optionClicks += title
    }

    fun onHelpButtonClick() {
        latestTool?.helpUrl?.let { _helpUrlEvent.value = Event(it) }
        _dismissEvent.value = Event(Unit)
    }

    fun onInstallShortcutButtonClick() {
        latestTool?.let { _favoriteShortcutEvent.value = Event(it) }
        _dismissEvent.value = Event(Unit)
    }
}
