package com.app.tlbx.domain.usecase

import app.prefs.AppPreferences

/**
 * The signed-in user's phone number as the preferences keep it (used by the
 * phone bill screen's view model among them).
 */
class GetUserPhoneNumberUseCase(private val preferences: AppPreferences) {
    operator fun invoke(): String? = preferences.getUserPhoneNumber()
}
