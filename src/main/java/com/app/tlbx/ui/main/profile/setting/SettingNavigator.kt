package com.app.tlbx.ui.main.profile.setting

/**
 * What the settings view model asks its screen to open (in no file; written from the settings
 * screen and view model, which implement and call it).
 */
interface SettingNavigator {
    fun navigateToLanguageBottomSheet()
    fun navigateToThemeBottomSheet()
}
