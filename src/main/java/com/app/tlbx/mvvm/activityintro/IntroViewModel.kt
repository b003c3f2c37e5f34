/*
 * Answers the intro screen's questions: whether the language code is "fa" and whether the injected
 * market counts as global. It also stores the intro-seen flag in settings.
 */
package com.app.tlbx.mvvm.activityintro

import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.mvvm.base.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.LanguageRepository
import repository.SettingRepository

@HiltViewModel
class IntroViewModel @Inject constructor(
    private val settingRepository: SettingRepository,
    private val languageRepository: LanguageRepository,
    private val market: Market
) : BaseViewModel2() {

    fun isGlobalMarket(): Boolean {
        // The when has no else branch, so any new Market value must be added here or this will not
        // compile.
        return when (market) {
            Market.Myket, Market.Bazaar -> false
            Market.GalaxyStore, Market.GooglePlay -> true
        }
    }

    fun isPersian(): Boolean = languageRepository.getLanguageCode() == "fa"

    fun markIntroSeen() {
        settingRepository.setIntroSeen(true)
    }
}
