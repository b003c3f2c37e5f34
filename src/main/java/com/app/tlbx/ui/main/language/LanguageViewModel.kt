/*
 * Holds the state of a language picker screen. On creation it collects the repository's language
 * settings and maps each Resource state into loading, error, list and default-selection LiveData.
 * The UI changes the selection through selectLanguage. Confirming passes the chosen code to the
 * change-language use case and then emits a confirm event. The selected index and the hasSelection
 * flag are derived from the current selection by mapping.
 */
package com.app.tlbx.ui.main.language

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.language.model.AppSettings
import com.app.tlbx.domain.model.language.LanguageModel
import app.resource.Resource
import app.repository.LanguageRepository
import app.provider.ChangeLanguageUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class LanguageViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val languageRepository: LanguageRepository,
    private val userChoseANewLanguageUseCase: ChangeLanguageUseCase,
) : BaseViewModel2() {

    private val languages: MutableLiveData<List<LanguageModel>> = MutableLiveData()
    private val _selectedLanguage: MutableLiveData<LanguageModel?> = MutableLiveData(null)
    private val confirmEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val closeEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    private val errorEvents: MutableLiveData<Event<Resource.Error>> = MutableLiveData()

    init {
        loadLanguages()
    }

    private fun loadLanguages() {
        // Collection runs on ioDispatcher off the main thread, so every update inside uses
        // postValue, because setting value directly from a background thread throws.
        viewModelScope.launch(ioDispatcher) {
            languageRepository.getLanguages().collect { resource ->
                when (resource) {
                    is Resource.Error -> {
                        loadingState.postValue(false)
                        errorEvents.postValue(Event(resource))
                    }

                    Resource.Loading -> loadingState.postValue(true)
                    is Resource.Success<AppSettings?> -> {
                        loadingState.postValue(false)
                        // A Success is expected to carry settings, and a null payload throws
                        // NullPointerException here. Each Success emission also resets the
                        // selection to the default language, replacing any earlier user choice.
                        languages.postValue(resource.data!!.languages)
                        _selectedLanguage.postValue(resource.data!!.defaultLanguage)
                    }
                }
            }
        }
    }

    // Event handlers

    fun onConfirmButtonClick(context: Context) {
        // The selection is read before launching, so the language chosen at click time is the one
        // applied. With no selection, this throws IllegalArgumentException.
        val safeLanguage = requireNotNull(_selectedLanguage.value) {
            "Confirm button should be clickable only when a language is selected"
        }
        viewModelScope.launch(ioDispatcher) {
            userChoseANewLanguageUseCase(context, safeLanguage.code)
            // Posted only after the use case call returns, so observers react once the change has
            // been applied.
            confirmEvent.postValue(Event(Unit))
        }
    }

    fun selectLanguage(language: LanguageModel) {
        setSelectedLanguage(language)
    }

    fun requestClose() {
        closeEvent.value = Event(Unit)
    }

    // Helpers

    private fun setSelectedLanguage(language: LanguageModel?) {
        // Sets value directly, so this must be called on the main thread.
        this._selectedLanguage.value = language
    }

    private fun isLanguageSelected(language: LanguageModel?): Boolean {
        return language != null
    }

    private fun findLanguageIndex(language: LanguageModel?): Int? {
        // Returns null while the list is not loaded yet, and -1 if the selection is not in the
        // list. For example, with [en, fa] and fa selected, it returns 1.
        return languages.value?.indexOf(language)
    }

    // Exposing LiveData

    fun getConfirmEvent(): LiveData<Event<Unit>> = confirmEvent

    fun getCloseEvent(): LiveData<Event<Unit>> = closeEvent

    fun getLoadingState(): LiveData<Boolean> = loadingState

    /**
     * The mapping reruns only when the selection changes, not when the language list changes, and
     * each call returns a new LiveData.
     */
    fun getSelectedIndex(): LiveData<Int?> {
        return _selectedLanguage.map { selectedLanguage ->
            findLanguageIndex(selectedLanguage)
        }
    }

    fun hasSelection(): LiveData<Boolean> {
        return _selectedLanguage.map { selectedLanguage ->
            isLanguageSelected(selectedLanguage)
        }
    }

    fun getLanguages(): LiveData<List<LanguageModel>> {
        return languages
    }

    fun getErrorEvents(): LiveData<Event<Resource.Error>> = errorEvents
}
