/*
 * Wires a real MenuBuilderViewModel to a real MenuBuilderRepositoryImpl whose Retrofit MenuPageApi
 * points at the local backend. Around it sit a fixed English LanguageRepository, an
 * event-collecting tracker, and one shared MenuBuilderSearchItemRepository. The SavedStateHandle
 * built from each test's pairs selects the mode: a "page_group" to fetch, a ready "page",
 * "filter_enable" and "is_from_pager". Results are read from pageStateLiveData, polled until a
 * Success arrives because network replies come from another thread.
 */
package com.app.tlbx.ui.main.menubuilder

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsEvent
import app.api2.MenuPageApi
import app.language.model.AppSettings
import app.mapping.ThrowableHandler
import app.repository.AnalyticsTracker
import app.repository.LanguageRepository
import app.resource.Resource
import com.app.tlbx.core.di.ApplicationModule
import com.app.tlbx.data.repository.MenuBuilderRepositoryImpl
import com.app.tlbx.domain.model.ad.AdImpressionModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetType
import com.app.tlbx.infrastructure.util.CoroutineDispatchers
import com.app.tlbx.network.datasourceimpl.RemoteMenuBuilderDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The home menu's view model: which page it loads, the keyword filter and the show-more page. */
@RunWith(RobolectricTestRunner::class)
class MenuBuilderViewModelTest {
    /**
     * The same Moshi serves the converter factory and the ThrowableHandler.
     */
    private val moshi = ApplicationModule.ApplicationProviders.provideMoshi()
    private val language = object : LanguageRepository {
        override fun isLanguageChosen() = true
        override fun setUserHasChosenLanguage(value: Boolean) = Unit
        override fun getLanguage() = "en"
        override fun getLanguages(): Flow<Resource<AppSettings?>> = emptyFlow()
        override fun applyLanguage(context: Context, language: String) = context
        override fun wrapContext(context: Context) = context
    }
    private val events = mutableListOf<AnalyticsEvent>()
    private val analytics = object : AnalyticsTracker {
        override fun recordView(view: String) = Unit
        override fun recordEvent(event: AnalyticsEvent) { events += event }
        override fun recordAdImpression(adImpression: AdImpressionModel) = Unit
        override fun flush() = Unit
    }
    /**
     * One keyword store is shared by every view model a test builds, so a keyword saved once
     * reaches all of them.
     */
    private val search = MenuBuilderSearchItemRepository()

    private fun viewModel(vararg args: Pair<String, Any?>): MenuBuilderViewModel {
        // The value returned by backend.Backend.start() is used as the base URL, and it is called
        // for each view model built. The @After method stops it.
        val api = Retrofit.Builder().baseUrl(backend.Backend.start())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(MenuPageApi::class.java)
        val repository = MenuBuilderRepositoryImpl(
            ApplicationProvider.getApplicationContext(), RemoteMenuBuilderDataSourceImpl(api), language,
            Dispatchers.Unconfined, ThrowableHandler(moshi),
        )
        return MenuBuilderViewModel(
            Dispatchers.Unconfined, repository, search, CoroutineDispatchers(Dispatchers.Unconfined), analytics,
            SavedStateHandle(mapOf(*args)), { false },
        )
    }

    /**
     * Shortcut ids are their positions in the call, and titles and unique names come from the
     * pairs. The widget title is "w" plus its id, so id 1 gives "w1".
     */
    private fun widget(id: Long, type: MenuBuilderWidgetType, vararg shortcuts: Pair<String, String>) =
        MenuBuilderWidgetLocalizedModel(
            id, "w$id", type, "", shortcuts.mapIndexed { i, (title, name) -> MenuBuilderShortcutLocalizedModel(id = i.toLong(), title = title, uniqueName = name) },
            null, MenuBuilderSchemaData.MenuBuilderSchemaDataDefault(),
        )

    /** The page once loaded: the backend answers on OkHttp's thread, the LiveData on the main looper. */
    private fun loaded(viewModel: MenuBuilderViewModel): MenuBuilderPageLocalizedModel {
        // Tries at most 100 rounds 50 ms apart, about five seconds in all. Each round idles the
        // main looper so posted values land before the check, and the first Success's data is
        // returned.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            (viewModel.pageStateLiveData.value as? Resource.Success)?.let { return it.data }
            Thread.sleep(50)
        }
        // The message names the last state, so a timeout shows whether the page was still loading
        // or had failed.
        error("no page loaded: ${viewModel.pageStateLiveData.value}")
    }

    @After
    fun stop() = backend.Backend.stop()

    @Test
    fun aPageGroupLoadsFromTheBackendAndShortcutClicksAreRecorded() {
        val viewModel = viewModel("page_group" to "home")
        val home = loaded(viewModel)
        // The backend's "home" group comes back titled "Home".
        assertEquals(listOf("home", "Home"), listOf(home.group, home.title))

        // A pager page waits for refreshIfEmpty.
        val paged = viewModel("page_group" to "home", "is_from_pager" to true)
        // Idling first shows that a pager view model fetches nothing on its own: its state stays
        // null until refreshIfEmpty.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(paged.pageStateLiveData.value)
        paged.refreshIfEmpty()
        // For the same group, both view models must end with an equal page.
        assertEquals(home, loaded(paged))

        viewModel.onShortcutClicked("loan")
        // A shortcut click reaches the tracker as ToolClick carrying the unique name passed in.
        assertEquals(listOf(AnalyticsEvent.ToolClick("loan")), events)
    }

    @Test
    fun keywordsFilterShortcutsAndShowMoreWrapsOneWidget() {
        val square = widget(1, MenuBuilderWidgetType.HorizontalSquare, "Loan calculator" to "loan", "Qibla" to "qibla")
        val ad = widget(2, MenuBuilderWidgetType.Advertisement, "Notes" to "note")
        val page = MenuBuilderPageLocalizedModel(7, "p", "Page", listOf(square, ad))
        val viewModel = viewModel("page" to page, "filter_enable" to true)
        // The keyword is saved after the view model is built, so the filter must react to keywords
        // saved later.
        runBlocking { search.saveSearchKeyword("LOAN") }
        shadowOf(Looper.getMainLooper()).idle()
        // Matching ignores case; a widget with no matching shortcut is dropped.
        val filtered = (viewModel.pageStateLiveData.value as Resource.Success).data.widgets
        // The square keeps only its loan shortcut. The ad widget's only shortcut does not match,
        // so the whole widget is gone.
        assertEquals(listOf(listOf("loan")), filtered.map { w -> w.shortcuts.map { it.uniqueName } })

        viewModel.onShowMoreClick(square)
        shadowOf(Looper.getMainLooper()).idle()
        // The event carries the page to open and an optional widget id.
        val (squarePage, squareId) = viewModel.showMoreEventLiveData.value!!.peekContent()
        val wrapped = squarePage.widgets.single()
        // Expected values: page id 7 from the source page, title "w1" from the widget, and the
        // widget's type kept. Both shortcuts remain (2) even though the keyword is still saved,
        // and the id is the widget's 1.
        assertEquals(listOf<Any?>(7L, "w1", MenuBuilderWidgetType.HorizontalSquare, 2, 1L),
            listOf(squarePage.id, squarePage.title, wrapped.uniqueName, wrapped.shortcuts.size, squareId))
        // The wrapped widget's default schema is replaced by horizontal schema data with the title
        // hidden.
        assertEquals(false, (wrapped.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal).showTitle)

        // Other widgets open as a tools grid; an advertisement widget sends no id.
        viewModel.onShowMoreClick(ad)
        shadowOf(Looper.getMainLooper()).idle()
        // This second show-more event replaces the square's in the same LiveData.
        val (adPage, adId) = viewModel.showMoreEventLiveData.value!!.peekContent()
        assertEquals(MenuBuilderWidgetType.Tools, adPage.widgets.single().uniqueName)
        assertNull(adId)
    }

    @Test
    fun aPagerPageLoadedAfterAKeywordShowsItFiltered() {
        val page = MenuBuilderPageLocalizedModel(7, "p", "Page",
            listOf(widget(1, MenuBuilderWidgetType.HorizontalSquare, "Loan calculator" to "loan", "Qibla" to "qibla")))
        // Here the keyword is saved before the view model exists. With is_from_pager set, loading
        // starts only at refreshIfEmpty, and the page must still arrive filtered down to "qibla".
        runBlocking { search.saveSearchKeyword("qibla") }
        val viewModel = viewModel("page" to page, "filter_enable" to true, "is_from_pager" to true)
        viewModel.refreshIfEmpty()
        assertEquals(listOf("qibla"), loaded(viewModel).widgets.single().shortcuts.map { it.uniqueName })
    }
}
