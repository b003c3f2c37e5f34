/*
 * Stores its value under its key unchanged.
 */
package com.app.tlbx.local.prefhelper

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private class SaveEmailEdit(private val key: Preferences.Key<String>, private val value: String) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // An empty string is saved too, so the key stays present.
        preferences[key] = value
    }
}
