package com.app.tlbx.ui.main.profile.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import app.prefs.AppPreferences
import app.repository.AnalyticsTracker
import app.repository.LanguageRepository
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.usecase.GetSettingUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The settings screen's state: its SettingRepository, PackageRepository and SaveSettingUseCase
 * are not in the build, so the current value is the app's language, the version the installed app's
 * name, the theme is saved in the app's preferences (GetSettingUseCase reads it back) and the
 * debug text is the version and language.
 */
class SettingViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val appPreferences: AppPreferences,
    private val getSettingUseCase: GetSettingUseCase,
    private val languageRepository: LanguageRepository,
    private val analyticsRepository: AnalyticsTracker,
    private val versionName: String,
) : BaseViewModel<SettingNavigator>() {
    /**
     * Counts taps on the version name; it lives as long as the ViewModel and is never reset.
     */
    private var versionClickCount = 0
    private val versionVisible = MutableLiveData<Boolean>()
    private val messageLiveData = MutableLiveData<Event<String>>()

    init {
        initVersion()
    }

    private fun initVersion() {
        versionVisible.value = versionName.isNotEmpty()
    }

    /**
     * Builds a new LiveData holding a single snapshot on each call; it does not update afterwards.
     */
    fun getSettingValue(): LiveData<String> = MutableLiveData(languageRepository.getLanguage().orEmpty())
    fun getMessages(): LiveData<Event<String>> = messageLiveData
    fun getThemeMode(): Int = getSettingUseCase()
    fun getVersionVisible(): LiveData<Boolean> = versionVisible
    fun getVersionName(): String = versionName

    fun onLanguageSelectionClick() {
        viewModelScope.launch(ioDispatcher) { analyticsRepository.recordEvent(AnalyticsEvent.LanguageSelectionClick) }
        getView().navigateToLanguageBottomSheet()
    }

    fun onThemeClick() {
        getView().navigateToThemeBottomSheet()
    }

    fun onVersionNameClick() {
        viewModelScope.launch(ioDispatcher) {
            versionClickCount++
            if (versionClickCount < 1 || versionClickCount % 3 != 0)
                return@launch

            messageLiveData.postValue(Event("$versionName (${languageRepository.getLanguage().orEmpty()})"))
        }
    }

    fun saveTheme(themeValue: Int) {
        appPreferences.setTheme(themeValue)
    }
}
