/*
 * Turns screen-type changes from the main activity into toolbar LiveData: toolbar visibility,
 * secondary visibility and toolbar state. It also holds the bottom navigation height.
 * onMainActivityScreenTypeChanged is the single entry for screen changes, and it updates
 * visibility before state. The mutable holders stay private and are exposed only as read-only
 * LiveData through getters. When the language is not "fa" at construction, secondary visibility is
 * a fixed false holder, so later writes to secondaryVisibleData never reach its observers.
 */
package com.app.tlbx.ui.main.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType
import com.app.tlbx.domain.model.mainactivity.MainToolbarState
import com.app.tlbx.mvvm.base.BaseViewModel2
import app.repository.LanguageRepository

class MainToolbarViewModel(languageRepository: LanguageRepository) : BaseViewModel2() {

    /**
     * Both flags start true before any screen type arrives.
     */
    private val toolbarVisibleData = MutableLiveData<Boolean>(true)
    private val secondaryVisibleData = MutableLiveData<Boolean>(true)
    /**
     * Has no initial value, so observers receive nothing until a screen type maps to a state.
     */
    private val toolbarStateData = MutableLiveData<MainToolbarState>()

    private val toolbarVisibility: LiveData<Boolean> = toolbarVisibleData
    /**
     * The language is read once here, and a later language change does not switch this source.
     */
    private val secondaryVisibility: LiveData<Boolean> =
        if (languageRepository.getLanguage() != "fa") {
            MutableLiveData(false)
        } else {
            secondaryVisibleData
        }
    private val toolbarState: LiveData<MainToolbarState> = toolbarStateData

    fun getToolbarState(): LiveData<MainToolbarState> = this.toolbarState
    fun getSecondaryVisibility(): LiveData<Boolean> = this.secondaryVisibility
    fun getToolbarVisibility(): LiveData<Boolean> = this.toolbarVisibility

    fun onMainActivityScreenTypeChanged(screenType: MainActivityScreenType) {
        updateVisibility(screenType)
        updateToolbarState(screenType)
    }

    // The bottom navigation's height, set once the activity sized it.
    private val bottomNavHeightData = MutableLiveData<Int>()
    fun getBottomNavHeight(): LiveData<Int> = bottomNavHeightData

    fun onBottomNavHeightChange(newHeight: Int) {
        // LiveData.setValue must be called on the main thread.
        bottomNavHeightData.value = newHeight
    }

    /**
     * VIDEO_EXPANDED hides both parts. The other listed types keep the toolbar shown and set only
     * the secondary flag. Unlisted types leave both values unchanged.
     */
    private fun updateVisibility(type: MainActivityScreenType) {
        when (type) {
            MainActivityScreenType.HOME,
            MainActivityScreenType.ENTERTAINMENT,
            MainActivityScreenType.PAYMENT,
            MainActivityScreenType.CLUB,
            MainActivityScreenType.VIDEO_DEFAULT -> {
                toolbarVisibleData.value = true
                secondaryVisibleData.value = true
            }
            MainActivityScreenType.TOOL,
            MainActivityScreenType.SEARCH,
            MainActivityScreenType.NONE,
            MainActivityScreenType.VIDEO_COLLAPSED -> {
                toolbarVisibleData.value = true
                secondaryVisibleData.value = false
            }
            MainActivityScreenType.VIDEO_EXPANDED -> {
                secondaryVisibleData.value = false
                toolbarVisibleData.value = false
            }
            else -> {}
        }
    }

    /**
     * The video types fall to else and keep the previous state. For example, HOME followed by
     * VIDEO_EXPANDED still reports MAIN.
     */
    private fun updateToolbarState(type: MainActivityScreenType) {
        when (type) {
            MainActivityScreenType.HOME,
            MainActivityScreenType.ENTERTAINMENT,
            MainActivityScreenType.PAYMENT,
            MainActivityScreenType.CLUB -> toolbarStateData.value = MainToolbarState.MAIN
            MainActivityScreenType.TOOL -> toolbarStateData.value = MainToolbarState.TOOL
            MainActivityScreenType.SEARCH -> toolbarStateData.value = MainToolbarState.SEARCH
            MainActivityScreenType.NONE -> toolbarStateData.value = MainToolbarState.NONE
            else -> {}
        }
    }
}
