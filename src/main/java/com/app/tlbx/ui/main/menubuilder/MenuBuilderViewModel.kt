/*
 * Drives a menu-builder screen by reading navigation arguments from SavedStateHandle, loading one
 * page from a single source and publishing it as a Resource through pageStateLiveData. A ready
 * page is published at once, while a page type or a page group is loaded from the repository on
 * the IO dispatcher. When filtering is enabled, searched keywords are collected and the current
 * page is republished with only the matching shortcuts. The latest keyword is also kept, so pages
 * that arrive later are filtered the same way. A show-more click wraps one widget into a
 * standalone page and delivers it as a one-shot Event.
 */
package com.app.tlbx.ui.main.menubuilder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.app.tlbx.core.extensions.Event

import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageType
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetType
import com.app.tlbx.infrastructure.util.CoroutineDispatchers
import com.app.tlbx.mvvm.base.BaseViewModel2

import analytics.AnalyticsEvent

import app.repository.AnalyticsTracker
import app.repository.MenuBuilderRepository2

import app.resource.Resource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

class MenuBuilderViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val menuBuilderRepository: MenuBuilderRepository2,
    private val menuBuilderSearchItemRepository: MenuBuilderSearchItemRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val analyticsRepository: AnalyticsTracker,
    private val savedStateHandle: SavedStateHandle,
    private val isUserLoggedInUseCase: () -> Boolean,
) : BaseViewModel2() {

    /**
     * Each argument is read from the handle once, on first access, and is null when its key is
     * absent.
     */
    private val pageArg by lazy {
        savedStateHandle.get<MenuBuilderPageLocalizedModel>("page")
    }

    private val pageTypeArg by lazy {
        savedStateHandle.get<MenuBuilderPageType>("page_type")
    }

    private val pageGroupArg by lazy {
        savedStateHandle.get<String>("page_group")
    }

    private val filterEnableArg by lazy {
        savedStateHandle.get<Boolean>("filter_enable")
    }

    /**
     * When true, init skips loading, so the page is loaded only if refreshIfEmpty is called later.
     */
    private val fromPagerArg by lazy {
        savedStateHandle.get<Boolean>("is_from_pager")
    }

    fun isUserLoggedIn() = isUserLoggedInUseCase()

    private val pageState = MutableLiveData<Resource<MenuBuilderPageLocalizedModel>>()
    val pageStateLiveData: LiveData<Resource<MenuBuilderPageLocalizedModel>> = pageState

    private val showMoreEvent = MutableLiveData<Event<Pair<MenuBuilderPageLocalizedModel, Long?>>>()
    val showMoreEventLiveData: LiveData<Event<Pair<MenuBuilderPageLocalizedModel, Long?>>> =
        showMoreEvent

    // Currently displayed page, used for keyword filtering and show-more pages
    var currentPage: MenuBuilderPageLocalizedModel? = null

    // Last keyword received from the search repository, applied to pages that load afterwards
    @Volatile
    private var searchedKeyword: String? = null

    /**
     * Loading starts before the keyword listener, so a page passed directly is published
     * unfiltered because searchedKeyword is still null at that point.
     */
    init {
        if (fromPagerArg != true) {
            loadInitialPage()
        }
        if (filterEnableArg == true) {
            listenToSearchedKeyword()
        }
    }

    fun onShortcutClicked(uniqueName: String) {
        // Analytics are recorded on the injected IO dispatcher so the click handler does not wait
        // on the tracker.
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.recordEvent(AnalyticsEvent.ToolClick(uniqueName))
        }
    }

    fun onShowMoreClick(widget: MenuBuilderWidgetLocalizedModel) = viewModelScope.launch {
        // This requires a page to have been loaded already, since currentPage is force-unwrapped.
        val page = currentPage!!
        val shortcuts = createWidgetPage(page.id, widget)
        // Advertisement widgets send a null id as the second value of the pair, while every other
        // widget type sends its own id.
        val shortConfigId =
            if (widget.uniqueName == MenuBuilderWidgetType.Advertisement) null else widget.id
        showMoreEvent.value = Event(shortcuts to shortConfigId)
    }

    fun refreshIfEmpty() {
        // The page loads only while nothing has been set on pageState, for example after init
        // skipped loading because the screen came from a pager.
        if (pageState.value == null) {
            loadInitialPage()
        }
    }

    private fun listenToSearchedKeyword() {
        viewModelScope.launch(coroutineDispatchers.ioDispatcher) {
            // collectLatest cancels work on an older keyword when a newer one arrives. Filtering
            // always starts from currentPage, which holds the unfiltered page, so a shorter
            // keyword can bring back shortcuts that an earlier keyword removed.
            menuBuilderSearchItemRepository.searchedKeywords().collectLatest { keyword ->
                searchedKeyword = keyword
                // With no page yet, the keyword is still stored, and applySearchedKeyword applies
                // it once a page loads.
                val page = currentPage ?: return@collectLatest
                val filteredWidgets = filterWidgets(page.widgets, keyword)
                pageState.postValue(Resource.Success(page.copy(widgets = filteredWidgets)))
            }
        }
    }

    private fun loadInitialPage() {
        // The sources are tried in a fixed order: a ready page first, then a page type, then a
        // page group.
        when {
            pageArg != null -> {
                currentPage = pageArg
                pageState.postValue(Resource.Success(applySearchedKeyword(pageArg!!)))
            }

            pageTypeArg != null -> {
                loadPageByType(pageTypeArg!!)
            }

            pageGroupArg != null -> {
                loadPageByGroup(pageGroupArg!!)
            }

            else -> {
                Timber.e("no valid menu argument")
            }
        }
    }

    private fun loadPageByGroup(pageGroup: String) = viewModelScope.launch(coroutineDispatchers.ioDispatcher) {
        // An exception thrown by the flow ends collection and is only printed, so no error
        // Resource is posted for it.
        runCatching {
            menuBuilderRepository.getPageByGroup(pageGroup).collect {
                handlePageResult(it)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun loadPageByType(pageType: MenuBuilderPageType) = viewModelScope.launch(coroutineDispatchers.ioDispatcher) {
        runCatching {
            menuBuilderRepository.getPageByType(pageType).collect {
                handlePageResult(it)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun handlePageResult(resource: Resource<MenuBuilderPageLocalizedModel>) {
        // Only a success replaces currentPage, so the last good page stays available for filtering
        // while loading or error resources pass through unchanged.
        if (resource is Resource.Success) {
            currentPage = resource.data!!
        }
        pageState.postValue(
            if (resource is Resource.Success) Resource.Success(applySearchedKeyword(resource.data!!)) else resource
        )
    }

    private fun applySearchedKeyword(page: MenuBuilderPageLocalizedModel): MenuBuilderPageLocalizedModel {
        // A null keyword returns the page as it is.
        val keyword = searchedKeyword ?: return page
        return page.copy(widgets = filterWidgets(page.widgets, keyword))
    }

    /**
     * The widget's type is normalised for the standalone page. For example, SquareShortcutSwiper
     * becomes HorizontalSquare, and any type other than the two square types becomes Tools. The
     * widget title moves to the page, and the widget's own title is blanked.
     */
    private fun createWidgetPage(
        pageId: Long,
        widget: MenuBuilderWidgetLocalizedModel,
    ): MenuBuilderPageLocalizedModel {
        // wrap the single widget into a standalone page
        val widgetModel = MenuBuilderWidgetLocalizedModel(
            id = widget.id,
            uniqueName = if (widget.uniqueName == MenuBuilderWidgetType.HorizontalSquare || widget.uniqueName == MenuBuilderWidgetType.SquareShortcutSwiper) {
                MenuBuilderWidgetType.HorizontalSquare
            } else {
                MenuBuilderWidgetType.Tools
            },
            title = "",
            category = "",
            shortcuts = widget.shortcuts,
            showMorePage = null,
            schemaData = createSchemaData(widget),
        )
        return MenuBuilderPageLocalizedModel(
            id = pageId,
            uniqueName = "",
            title = widget.title,
            widgets = listOf(
                widgetModel,
            ),
        )
    }

    private fun createSchemaData(widget: MenuBuilderWidgetLocalizedModel): MenuBuilderSchemaData {
        return when (widget.uniqueName) {
            // This branch matches the type choice in createWidgetPage. unitMaxSize equals the
            // shortcut count, so a widget with 7 shortcuts gets 7 and all of them fit in one row.
            MenuBuilderWidgetType.HorizontalSquare, MenuBuilderWidgetType.SquareShortcutSwiper -> {
                MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal(
                    showTitle = false,
                    unitMaxSize = widget.shortcuts.size,
                    sideImage = null, sideImageBehavior = null, shortcutCurvePercent = null,
                    backgroundColor = null, textColor = null, iconTint = null, iconBackground = null,
                )
            }

            else -> {
                MenuBuilderSchemaData.MenuBuilderSchemaDataTools(showTitle = false, shortcutCurvePercent = null,
                    backgroundColor = null, textColor = null, iconTint = null, iconBackground = null)
            }
        }
    }

    private fun filterWidgets(
        widgets: List<MenuBuilderWidgetLocalizedModel>,
        keyword: String,
    ): List<MenuBuilderWidgetLocalizedModel> {
        // The match is a case-insensitive substring test on a shortcut's title or uniqueName. For
        // example, the keyword "cal" keeps "Calendar" from a widget holding "Notes" and
        // "Calendar". An empty keyword matches every shortcut.
        return widgets.mapNotNull { widget ->
            val filteredShortcuts = widget.shortcuts.filter { shortcut ->
                shortcut.title?.lowercase()?.contains(keyword.lowercase()) == true ||
                    shortcut.uniqueName.lowercase().contains(keyword.lowercase())
            }
            // A widget left with no matching shortcuts is dropped from the page entirely.
            if (filteredShortcuts.isNotEmpty()) {
                widget.copy(shortcuts = filteredShortcuts)
            } else {
                null
            }
        }
    }
}
