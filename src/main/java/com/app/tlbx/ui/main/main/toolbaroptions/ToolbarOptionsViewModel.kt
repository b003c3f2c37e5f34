package com.app.tlbx.ui.main.main.toolbaroptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.mvvm.base.BaseViewModel2

/**
 * The toolbar options of the tool on screen, where the component names it (written from what
 * MainActivity, the profile drawer and the options sheet call; the older
 * mvvm.activitymain.toolbaroptions.ToolbarOptionsViewModel keeps the favourites over repositories
 * the build lacks): the latest tool opened, and the sheet's help, launcher-shortcut and dismiss events.
 */
class ToolbarOptionsViewModel : BaseViewModel2() {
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
