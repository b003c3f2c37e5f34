/*
 * ViewModel behind a toolbar options menu for one selected shortcut. It exposes LiveData for
 * progress, help-button visibility and favorite status, plus Event-wrapped signals to open the
 * shortcut, open a help URL, report a favorite change and dismiss. setShortcut must be called
 * before the click handlers: it stores the shortcut and ids, sets help visibility and starts
 * collecting the favorite status on ioDispatcher, cancelling any earlier collection. The favorite
 * toggle reads the current favoriteStatus to choose between the delete and add use cases. Every
 * click handler except the help button's early return ends by emitting dismissEvent.
 */
package com.app.tlbx.mvvm.activitymain.toolbaroptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import b7.Event
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.usecase.AddToFavoriteToolsUseCase
import com.app.tlbx.domain.usecase.DeleteFromFavoriteToolsUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import f3.AnalyticsAction
import f5.AnalyticsRepository
import f5.FavoriteToolsRepository
import i5.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class ToolbarOptionsViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val favoriteToolsRepository: FavoriteToolsRepository,
    private val deleteFromFavoriteToolsUseCase: DeleteFromFavoriteToolsUseCase,
    private val addToFavoriteToolsUseCase: AddToFavoriteToolsUseCase,
    private val analyticsRepository: AnalyticsRepository,
) : BaseViewModel2() {
    private val _openShortcutEvent = MutableLiveData<Event<MenuBuilderShortcutLocalizedModel>>()
    val openShortcutEvent: LiveData<Event<MenuBuilderShortcutLocalizedModel>> = _openShortcutEvent

    private val _favoriteChangedEvent = MutableLiveData<Event<Unit>>()
    val favoriteChangedEvent: LiveData<Event<Unit>> = _favoriteChangedEvent

    /**
     * Emits the favorite-changed signal and then dismiss; both use setValue, so this must run on
     * the main thread.
     */
    fun notifyFavoriteChanged() {
        _favoriteChangedEvent.value = Event(Unit)
        _dismissEvent.value = Event(Unit)
    }

    private val _progressVisible = MutableLiveData<Boolean>()
    val progressVisible: LiveData<Boolean> = _progressVisible

    private val _helpUrlEvent = MutableLiveData<Event<String>>()
    val helpUrlEvent: LiveData<Event<String>> = _helpUrlEvent

    private val _helpButtonVisible = MutableLiveData<Boolean>()
    val helpButtonVisible: LiveData<Boolean> = _helpButtonVisible

    private val _favoriteStatus = MutableLiveData<Boolean>()
    val favoriteStatus: LiveData<Boolean> = _favoriteStatus

    private val _dismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>> = _dismissEvent

    /**
     * Stays null until setShortcut runs and again after clearShortcut; the handlers below then
     * skip their shortcut work.
     */
    var selectedShortcut: MenuBuilderShortcutLocalizedModel? = null
        private set
    /**
     * toolId and parentId default to 0 when setShortcut is called without them; the favorite
     * lookup uses shortcut.id, not toolId.
     */
    var toolId: Long = 0L
        private set
    var parentId: Long = 0L
        private set

    /**
     * Sends the option title to analytics as a ToolbarOptionClicked action.
     */
    fun logOptionClick(title: String) {
        analyticsRepository.logEvent(
            AnalyticsAction.ToolbarOptionClicked(title)
        )
    }

    fun setShortcut(
        shortcut: MenuBuilderShortcutLocalizedModel,
        toolId: Long = 0,
        parentId: Long = 0,
    ) {
        this.selectedShortcut = shortcut
        this.toolId = toolId
        this.parentId = parentId
        // The help button is shown only when the shortcut has a helpUrl; onHelpButtonClick relies
        // on this and logs an error if the URL is missing.
        _helpButtonVisible.value = shortcut.helpUrl != null
        updateToolFavoriteStatus(shortcut.id)
    }

    fun setProgressVisible(visible: Boolean) {
        _progressVisible.value = visible
    }

    /**
     * Only Success emissions change the status, so other Resource states keep the last known
     * value; postValue is needed because collection runs on ioDispatcher, and data!! throws if a
     * Success carries null.
     */
    private inner class FavoriteStatusCollector : FlowCollector<Resource<Boolean>> {
        override suspend fun emit(value: Resource<Boolean>) {
            if (value is Resource.Success) {
                _favoriteStatus.postValue(value.data!!)
            }
        }
    }

    /**
     * Holds the one active favorite-status collection so the next setShortcut can cancel it.
     */
    private var favoriteStatusJob: Job? = null

    private fun updateToolFavoriteStatus(toolId: Long) {
        favoriteStatusJob?.cancel()
        favoriteStatusJob = viewModelScope.launch(context = ioDispatcher) {
            // Each setShortcut cancels the previous collection before starting a new one, so
            // only the current shortcut posts its status.
            favoriteToolsRepository.isFavorite(toolId).collect(FavoriteStatusCollector())
        }
    }

    fun clearShortcut() {
        // Only clears the shortcut; the favorite collection keeps running and toolId, parentId and
        // favoriteStatus keep their values.
        selectedShortcut = null
    }

    fun onChangeToolFavoriteStatusButtonClick() {
        viewModelScope.launch(context = ioDispatcher) {
            // A null or false status takes the add branch; for example, true leads to deletion by
            // the selected shortcut's id.
            if (favoriteStatus.value == true) {
                selectedShortcut?.let {
                    // collect() drains the use-case flow, so the change finishes before dismiss is
                    // posted.
                    deleteFromFavoriteToolsUseCase.execute(
                        shortcutId = it.id,
                    ).collect()
                }
            } else {
                selectedShortcut?.let {
                    addToFavoriteToolsUseCase.execute(
                        shortcutId = it.id,
                    ).collect()
                }
            }
            // Dismiss is posted even when no shortcut was selected; postValue because this runs on
            // ioDispatcher.
            _dismissEvent.postValue(Event(Unit))
        }
    }

    fun onHelpButtonClick() {
        val helpUrl = selectedShortcut?.helpUrl
        // Returns without dismissing, so the menu stays open.
        if (helpUrl == null) {
            Timber.e("help url should not be null when help button is visible.")
            return
        }
        _helpUrlEvent.value = Event(helpUrl)
        _dismissEvent.value = Event(Unit)
    }

    fun onShortcutButtonClick() {
        selectedShortcut?.let {
            _openShortcutEvent.value = Event(it)
        }
        // Dismiss is emitted whether or not a shortcut was selected.
        _dismissEvent.value = Event(Unit)
    }
}
