/*
 * Writes true under the given Boolean key; this edit never clears the flag.
 */
package com.app.tlbx.local.prefhelper

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun setNotificationShownBeforeEdit(
    preferences: MutablePreferences,
    key: Preferences.Key<Boolean>,
) {
    preferences[key] = true
}
