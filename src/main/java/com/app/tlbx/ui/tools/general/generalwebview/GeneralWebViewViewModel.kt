/*
 * Prepares a theme and language query string for a web page and fetches a third-party token for
 * it. It also exposes loading and error flags that the view drives through startLoading, showError
 * and toggleError. The query string is built once in init from the stored setting and language.
 * The token arrives later through tokenResult after requestWebToken is called.
 */
package com.app.tlbx.ui.tools.general.generalwebview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.usecase.GetSettingUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import app.bindingadapters.CommonUtils
import app.repository.LanguageRepository
import app.repository.WebTokenRepository
import app.resource.Resource
import kotlinx.coroutines.launch

class GeneralWebViewViewModel(
        context: Context,
        private val getSettingUseCase: GetSettingUseCase,
        languageRepository: LanguageRepository,
        private val webViewRepository: WebTokenRepository
) : BaseViewModel2() {

    private val webUrl: MutableLiveData<String?> = MutableLiveData<String?>()
    val loading: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val error: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    private val tokenEvent = MutableLiveData<Event<String>>()
    val tokenResult: LiveData<Event<String>> = tokenEvent
    fun getUrl(): String {
        // init always sets webUrl, so this returns the query string built there.
        return webUrl.value.toString()
    }

    init {
        val setting = getSettingUseCase.invoke()
        val language = languageRepository.getLanguage()
        val isDark = CommonUtils.isDarkThemeEnabled(setting, context)
        // theme is dark or light from the setting.
        var url = "" + (if ("".contains("?")) "&" else "?") + "theme=" + (if (isDark) "dark" else "light")
        // lng is fa only when the stored language equals fa; any other value becomes en.
        url += "&lng=" + (if (language != "fa") "en" else "fa")
        webUrl.value = url
    }


    fun requestWebToken() {
        viewModelScope.launch {
            // Success posts its token, or an empty string when data or token is null. Error also
            // posts an empty string, so observers receive a value either way. Loading is ignored.
            webViewRepository.getThirdPartyToken().collect { it ->
                when (it) {
                    is Resource.Success -> {
                        tokenEvent.postValue(Event(it.data?.token.orEmpty()))
                    }

                    is Resource.Error -> {
                        tokenEvent.postValue(Event(""))
                    }

                    Resource.Loading -> {}

                }

            }

        }
    }

    fun startLoading() {
        loading.value = true
    }

    fun showError() {
        error.value = true
    }

    fun toggleError() {
        // A null flag becomes true; otherwise the current value is inverted.
        if (error.value != null) {
            error.value = !error.value!!
        } else {
            error.value = true
        }
    }
}
