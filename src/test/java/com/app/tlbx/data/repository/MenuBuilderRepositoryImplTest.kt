/*
 * Loads menu pages through MenuBuilderRepositoryImpl with the real remote data source, Retrofit
 * and the app's Moshi, pointed at the address Backend.start returns. The language repository is a
 * fixed object that reports English. The test checks that the page flow starts with Loading and
 * ends with the home page, including its group, the order of its widget types and the schema type
 * of its second widget. It also checks that an unknown group ends in Error.Message and that
 * getMenuBuilderVersion returns 1.0.
 */
package com.app.tlbx.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api2.MenuPageApi
import app.language.model.AppSettings
import app.mapping.ThrowableHandler
import app.repository.LanguageRepository
import app.resource.Resource
import com.app.tlbx.core.di.ApplicationModule
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageType
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetType
import com.app.tlbx.network.datasourceimpl.RemoteMenuBuilderDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The home menu's pages as MenuBuilderRepositoryImpl loads them from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MenuBuilderRepositoryImplTest {
    private val moshi = ApplicationModule.ApplicationProviders.provideMoshi()
    private val remote = RemoteMenuBuilderDataSourceImpl(
        Retrofit.Builder().baseUrl(backend.Backend.start())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(MenuPageApi::class.java)
    )
    /**
     * Only getLanguage matters here; getLanguages is empty and the context methods return their
     * input unchanged.
     */
    private val language = object : LanguageRepository {
        override fun isLanguageChosen() = true
        override fun setUserHasChosenLanguage(value: Boolean) = Unit
        override fun getLanguage() = "en"
        override fun getLanguages(): Flow<Resource<AppSettings?>> = emptyFlow()
        override fun applyLanguage(context: Context, language: String) = context
        override fun wrapContext(context: Context) = context
    }
    /**
     * Unconfined starts the repository's work on the runBlocking thread, with no dispatcher
     * switch.
     */
    private val repository = MenuBuilderRepositoryImpl(
        ApplicationProvider.getApplicationContext(), remote, language, Dispatchers.Unconfined, ThrowableHandler(moshi)
    )

    @After
    fun stop() = backend.Backend.stop()

    @Test
    fun pagesLoadByTypeOrGroupWithTheirWidgetsAndVersion() = runBlocking {
        val states = repository.getPageByType(MenuBuilderPageType.HOME).toList()
        // The first state is Loading, emitted before any request result.
        assertEquals(Resource.Loading, states.first())
        val home = (states.last() as Resource.Success).data
        assertEquals("home", home.group)
        // The widget types must match in this exact order, so any change in order fails the test.
        assertEquals(listOf(MenuBuilderWidgetType.Favorite, MenuBuilderWidgetType.Tools, MenuBuilderWidgetType.ShortcutSwiper,
            MenuBuilderWidgetType.SquareShortcutSwiper, MenuBuilderWidgetType.HorizontalRectangle, MenuBuilderWidgetType.BannerSwiper,
            MenuBuilderWidgetType.Swiper, MenuBuilderWidgetType.Campaigns, MenuBuilderWidgetType.Discounts,
            MenuBuilderWidgetType.Mission, MenuBuilderWidgetType.Advertisement, MenuBuilderWidgetType.AiBox,
            MenuBuilderWidgetType.StoreCategory, MenuBuilderWidgetType.Store, MenuBuilderWidgetType.BasketOrder),
            home.widgets.map { it.uniqueName })
        // Index 1 is the Tools widget, whose schema must have been parsed as the Tools data type.
        assertTrue(home.widgets[1].schemaData is MenuBuilderSchemaData.MenuBuilderSchemaDataTools)

        // A group the backend does not serve is an error, not an empty page.
        assertTrue(repository.getPageByGroup("nowhere").last() is Resource.Error.Message)
        // The menu version comes from the HEAD answer's "version" header.
        assertEquals(1.0f, remote.getMenuBuilderVersion())
    }
}
