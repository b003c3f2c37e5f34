/*
 * Stores the points count under the given Int key, overwriting any previous value.
 */
package com.app.tlbx.local.prefhelper

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun saveUserPointsEdit(
    preferences: MutablePreferences,
    key: Preferences.Key<Int>,
    points: Int,
) {
    preferences[key] = points
}
