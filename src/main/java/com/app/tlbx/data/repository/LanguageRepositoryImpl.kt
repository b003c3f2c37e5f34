/*
 * Keeps the app's language choice in onboarding preferences and turns it into a locale-wrapped
 * Context, while the list of available languages comes from a separate language source.
 * applyLanguage writes the code before wrapping, and wrapContext later rereads the stored code, so
 * both paths give the same locale. Whether the user has finished choosing is kept apart from the
 * code itself, in a completed flag.
 */
package com.app.tlbx.data.repository

import android.content.Context
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.repository.LanguageRepository
import app.language.model.AppSettings
import app.data.source.LanguageSource
import app.data.source.OnboardingPreferences
import app.mapping.ThrowableHandler

class LanguageRepositoryImpl(
    private val prefLanguageDataSource: OnboardingPreferences,
    private val assetLanguageDataSource: LanguageSource,
    private val throwableHandler: ThrowableHandler
) : LanguageRepository {

    /**
     * Read from preferences on every access, so it reflects the latest saveLanguage call.
     */
    private val savedLanguage: String
        get() = prefLanguageDataSource.getLanguage()

    private fun saveLanguage(language: String) {
        prefLanguageDataSource.setLanguage(language)
    }

    override fun isLanguageChosen(): Boolean =
        prefLanguageDataSource.getIsCompleted()

    override fun getLanguages(): Flow<Resource<AppSettings>> = flow {
        emit(Resource.Loading)
        try {
            val languages = assetLanguageDataSource.getLanguages()
            emit(
                Resource.Success(
                    data = AppSettings(
                        languages = languages,
                        defaultLanguage = languages.firstOrNull {
                            it.code == prefLanguageDataSource.getLanguage()
                        }
                    )
                )
            )
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun applyLanguage(context: Context, languageCode: String): Context {
        saveLanguage(languageCode)
        return LocaleContextWrapper.wrap(context, languageCode)
    }

    override fun wrapContext(context: Context): Context {
        return LocaleContextWrapper.wrap(context, savedLanguage)
    }

    override fun setUserHasChosenLanguage(value: Boolean) {
        prefLanguageDataSource.setCompleted(value)
    }

    override fun getLanguage(): String? {
        return prefLanguageDataSource.getLanguage()
    }
}
