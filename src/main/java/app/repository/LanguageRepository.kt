/*
 * Declares language-choice state, the current language (which may be null), available language
 * settings as a flow, and Context wrapping.
 */
package app.repository

import android.content.Context
import app.language.model.AppSettings
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface LanguageRepository {
    fun isLanguageChosen(): Boolean
    /**
     * value defaults to true, so a call with no argument passes true.
     */
    fun setUserHasChosenLanguage(value: Boolean = true)
    fun getLanguage(): String?
    fun getLanguages(): Flow<Resource<AppSettings?>>
    /**
     * Returns a [Context] configured for the specified language.
     */
    fun applyLanguage(context: Context, language: String): Context
    fun wrapContext(context: Context): Context
}
