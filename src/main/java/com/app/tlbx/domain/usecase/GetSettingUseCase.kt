package com.app.tlbx.domain.usecase

import app.prefs.AppPreferences

/**
 * Used by the settings, flashlight and web view screens: the stored
 * theme mode, 0 light, 1 dark, 2 the system's (CommonUtils.isDarkThemeEnabled reads it).
 */
class GetSettingUseCase(private val appPreferences: AppPreferences) {
    operator fun invoke(): Int = appPreferences.getTheme()
}
