/*
 * Stores a phone number under the given key in mutable preferences, replacing any earlier value.
 */
package com.app.tlbx.local.prefhelper

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun saveUserPhoneNumberEdit(
    preferences: MutablePreferences,
    key: Preferences.Key<String>,
    phoneNumber: String,
) {
    preferences[key] = phoneNumber
}
