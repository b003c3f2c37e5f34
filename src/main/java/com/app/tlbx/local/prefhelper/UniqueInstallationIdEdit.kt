package com.app.tlbx.local.prefhelper

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.util.UUID

// Stores a freshly generated random UUID under the given key.
private class UniqueInstallationIdEdit(private val key: Preferences.Key<String>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Each call makes a new random id and overwrites any existing one, so repeated runs change
        // the id.
        val id = UUID.randomUUID().toString()
        preferences[key] = id
    }
}
