package com.app.tlbx.mvvm.fragmentsetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import b7.Event
import com.app.tlbx.di.IoDispatcher
import com.app.tlbx.domain.usecase.GetSettingUseCase
import com.app.tlbx.domain.usecase.SaveSettingUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import f3.AnalyticsAction
import f5.AnalyticsRepository
import f5.LanguageRepository
import f5.PackageRepository
import f5.SettingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class SettingViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val saveSettingUseCase: SaveSettingUseCase,
    private val getSettingUseCase: GetSettingUseCase,
    private val settingRepository: SettingRepository,
    private val packageRepository: PackageRepository,
    languageRepository: LanguageRepository,
    private val analyticsRepository: AnalyticsRepository
) : BaseViewModel<SettingNavigator>() {
    /**
     * Counts taps on the version name; it lives as long as the ViewModel and is never reset.
     */
    private var versionClickCount = 0
    private val versionVisible = MutableLiveData<Boolean>()
    private val messageLiveData = MutableLiveData<Event<String>>()

    init {
        // Visibility is read once at construction, so a later change in the repository is not
        // reflected.
        initVersion()
    }

    private fun initVersion() {
        versionVisible.value = packageRepository.isVersionVisible()
    }

    /**
     * Builds a new LiveData holding a single snapshot on each call; it does not update afterwards.
     */
    fun getSettingValue(): LiveData<String> = MutableLiveData(settingRepository.getCurrentValue())
    fun getMessages(): LiveData<Event<String>> = messageLiveData
    fun getThemeMode(): Int = getSettingUseCase()
    fun getVersionVisible(): LiveData<Boolean> = versionVisible

    fun onLanguageSelectionClick() {
        // Analytics runs on the IO dispatcher while navigation happens right away on the caller's
        // thread.
        viewModelScope.launch(ioDispatcher) { analyticsRepository.track(AnalyticsAction.LanguageSelectionClick) }
        view().navigateToLanguageBottomSheet()
    }

    fun onThemeClick() {
        view().navigateToThemeBottomSheet()
    }

    fun onVersionNameClick() {
        viewModelScope.launch(ioDispatcher) {
            // Incremented inside the IO coroutine, so taps in quick succession can update it from
            // different threads.
            versionClickCount++
            // Every third tap shows the debug info
            if (versionClickCount < 1 || versionClickCount % 3 != 0)
                return@launch

            // postValue is used because this runs off the main thread; the debug info shows on
            // taps 3, 6, 9 and so on.
            messageLiveData.postValue(Event(settingRepository.getDebugInfo().toString()))
        }
    }

    fun saveTheme(themeValue: Int) {
        saveSettingUseCase.save(themeValue)
    }
}
