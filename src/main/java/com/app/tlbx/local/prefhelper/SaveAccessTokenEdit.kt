package com.app.tlbx.local.prefhelper

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// A null or empty token removes the stored entry instead of saving it.
private class SaveAccessTokenEdit(
    private val value: String?,
    private val key: Preferences.Key<String>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // isNullOrEmpty smart-casts value to non-null for the assignment; a blank token such as "
        // " is still saved.
        if (!value.isNullOrEmpty()) {
            preferences[key] = value
        } else {
            preferences.remove(key)
        }
    }
}
