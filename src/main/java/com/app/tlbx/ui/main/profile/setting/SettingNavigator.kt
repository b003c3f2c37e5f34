package com.app.tlbx.ui.main.profile.setting

/**
 * What the settings view model asks its screen to open.
 */
interface SettingNavigator {
    fun navigateToLanguageBottomSheet()
    fun navigateToThemeBottomSheet()
}
