/*
 * Writes the caller's remove-ads choice, true or false, under the given Boolean key.
 */
package com.app.tlbx.local.prefhelper

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun setRemoveAdsStatusEdit(
    preferences: MutablePreferences,
    key: Preferences.Key<Boolean>,
    removeAds: Boolean,
) {
    preferences[key] = removeAds
}
