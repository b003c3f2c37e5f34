/*
 * Checks that LanguageRepositoryImpl.getLanguages emits Loading, then the source's list paired
 * with the language whose code the onboarding preferences saved. A saved code that is not in the
 * list gives a null default. A source that throws UnknownHostException ends as Error.NoConnection.
 */
package com.app.tlbx.data.repository

import app.data.source.LanguageSource
import app.data.source.OnboardingPreferences
import app.language.model.AppSettings
import app.mapping.ThrowableHandler
import app.resource.Resource
import com.app.tlbx.domain.model.language.LanguageModel
import com.squareup.moshi.Moshi
import java.net.UnknownHostException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LanguageRepositoryImplTest {

    /**
     * Builds a repository whose saved language is fixed and whose onboarding is reported as
     * completed; the setters are ignored.
     */
    private fun repo(saved: String, source: LanguageSource) = LanguageRepositoryImpl(object : OnboardingPreferences {
        override fun getIsCompleted() = true
        override fun setCompleted(isCompleted: Boolean) {}
        override fun getLanguage() = saved
        override fun setLanguage(language: String) {}
    }, source, ThrowableHandler(Moshi.Builder().build()))

    @Test
    fun languagesMarkTheSavedCodeAsDefaultAndFailuresBecomeErrors() = runBlocking {
        val list = listOf(LanguageModel("fa"), LanguageModel("en"))
        val ok = repo("en", object : LanguageSource { override fun getLanguages() = list }).getLanguages().toList()
        assertEquals(listOf(Resource.Loading, Resource.Success(AppSettings(list, LanguageModel("en")))), ok)
        val none = repo("de", object : LanguageSource { override fun getLanguages() = list }).getLanguages().toList()
        // "de" is not in the list, so the default is null while the list itself comes through
        // unchanged.
        assertEquals(Resource.Success(AppSettings(list, null)), none[1])
        // The exception is thrown when the source is read inside the flow, and it must be mapped
        // rather than escape toList().
        val failed = repo("en", object : LanguageSource { override fun getLanguages(): List<LanguageModel> = throw UnknownHostException() }).getLanguages().toList()
        assertEquals(listOf(Resource.Loading, Resource.Error.NoConnection), failed)
    }
}
