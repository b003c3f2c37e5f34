package com.app.tlbx.ui.main.language

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.ChangeLanguageUseCase
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The first-enter language screen's view model. Its select-language use case is
 * [ChangeLanguageUseCase], as the language sheet's: it saves the language and marks it chosen; then
 * the screen goes on to its next step. The component's language and profile repositories are left
 * out: the screen reads nothing through them, and nothing in the build implements the profile repository.
 */
class SelectLanguageViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val selectLanguageUseCase: ChangeLanguageUseCase,
) : BaseViewModel2() {

    private val _languageSelectedEvent = MutableLiveData<Event<String>>()
    val languageSelectedEvent: LiveData<Event<String>> get() = _languageSelectedEvent

    fun onLanguageSelected(context: Context, languageCode: String) {
        viewModelScope.launch(dispatcher) {
            selectLanguageUseCase(context, languageCode)
            _languageSelectedEvent.postValue(Event(languageCode))
        }
    }
}
