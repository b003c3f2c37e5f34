package app.repository

import android.content.Context
import settings.AppSettings
import resource.Resource
import ss.a_2

/**
 * Stored language choice and context wrapping.
 */
interface LanguageRepository {
    fun isLanguageChosen(): Boolean
    fun setUserHasChosenLanguage(value: Boolean = true)
    /**
     * Null when no language is stored.
     */
    fun getLanguage(): String?
    fun getLanguages(): a_2<Resource<AppSettings?>>
    /**
     * Returns a [Context] configured for the specified language.
     */
    fun applyLanguage(context: Context, language: String): Context
    /**
     * Wraps the context with the stored language settings.
     */
    fun wrapContext(context: Context): Context
}
