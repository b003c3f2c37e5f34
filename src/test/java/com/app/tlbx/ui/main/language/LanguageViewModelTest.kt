/*
 * Runs LanguageViewModel against an in-memory LanguageRepository and an AnalyticsTracker that
 * collects events, with the real ChangeLanguageUseCase between them. The test's language and
 * chosen fields are the state that confirming changes, and the test reads them back afterwards.
 * Dispatchers.Unconfined runs the view model's coroutines in the calling thread. Idling the main
 * looper lets work queued there run before each check.
 */
package com.app.tlbx.ui.main.language

import analytics.AnalyticsEvent
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.language.model.AppSettings
import app.provider.ChangeLanguageUseCase
import app.repository.AnalyticsTracker
import app.repository.LanguageRepository
import app.resource.Resource
import com.app.tlbx.domain.model.ad.AdImpressionModel
import com.app.tlbx.domain.model.language.LanguageModel
import com.app.tlbx.domain.model.market.Market
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The language sheet's view model: the offered languages, the selection and what confirming does. */
@RunWith(RobolectricTestRunner::class)
class LanguageViewModelTest {
    private val en = LanguageModel("en")
    private val fa = LanguageModel("fa")
    /**
     * Starts as "fa", the language the repository reports. applyLanguage overwrites it with the
     * confirmed code.
     */
    private var language = "fa"
    private var chosen = false
    private val languages = object : LanguageRepository {
        override fun isLanguageChosen() = chosen
        override fun setUserHasChosenLanguage(value: Boolean) { chosen = value }
        override fun getLanguage() = language
        // Emits Loading then a Success whose selected language is fa. So the loading flag must end
        // false, and the preselected index is 1, fa's position in listOf(en, fa).
        override fun getLanguages(): Flow<Resource<AppSettings?>> = flowOf(Resource.Loading, Resource.Success(AppSettings(listOf(en, fa), fa)))
        // The qualified this@ names the test's field, because the parameter called language would
        // otherwise shadow it.
        override fun applyLanguage(context: Context, language: String): Context = context.also { this@LanguageViewModelTest.language = language }
        override fun wrapContext(context: Context) = context
    }
    private val events = mutableListOf<AnalyticsEvent>()
    private val analytics = object : AnalyticsTracker {
        override fun recordEvent(event: AnalyticsEvent) { events += event }
        override fun recordAdImpression(adImpression: AdImpressionModel) = Unit
        override fun recordView(view: String) = Unit
        override fun flush() = Unit
    }

    @Test
    fun theStoredLanguageIsPreselectedAndConfirmingAppliesTheChoice() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val viewModel = LanguageViewModel(Dispatchers.Unconfined, languages, ChangeLanguageUseCase(Market.Bazaar, languages, analytics))
        // The observer keeps the index LiveData active while the test reads its value.
        val index = viewModel.getSelectedIndex().also { it.observeForever {} }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(en, fa), viewModel.getLanguages().value)
        assertEquals(1, index.value)
        assertEquals(false, viewModel.getLoadingState().value)

        // The index is checked without idling the looper, so selectLanguage must update it at
        // once.
        viewModel.selectLanguage(en)
        assertEquals(0, index.value)
        viewModel.onConfirmButtonClick(context)
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming must both apply "en" through the repository and mark the choice as made.
        assertEquals(listOf("en", true), listOf(language, chosen))
        val change = events.single() as AnalyticsEvent.ChangeLanguage
        // The market value comes from the Market.Bazaar given to the use case and is recorded as
        // "bazaar".
        assertEquals(listOf("en", "bazaar"), listOf(change.language, change.market))
        // The confirm event must have been posted with Unit as its content.
        assertEquals(Unit, viewModel.getConfirmEvent().value!!.getContentIfNotHandled())
    }

    @Test
    fun confirmingWithoutASelectionFails() {
        // Delegating with by languages keeps every member of the first repository and replaces
        // only getLanguages, whose Success carries no selected language.
        val empty = object : LanguageRepository by languages {
            override fun getLanguages(): Flow<Resource<AppSettings?>> = flowOf(Resource.Success(AppSettings(listOf(en, fa), null)))
        }
        val viewModel = LanguageViewModel(Dispatchers.Unconfined, empty, ChangeLanguageUseCase(Market.Bazaar, empty, analytics))
        shadowOf(Looper.getMainLooper()).idle()
        // With nothing selected, onConfirmButtonClick must throw IllegalArgumentException instead
        // of applying a language.
        assertThrows(IllegalArgumentException::class.java) { viewModel.onConfirmButtonClick(ApplicationProvider.getApplicationContext()) }
    }
}
