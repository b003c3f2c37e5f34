/*
 * Removes every key from the given preferences, so nothing survives this edit.
 */
package com.app.tlbx.local.prefhelper

import androidx.datastore.preferences.core.MutablePreferences

private class LogoutEdit() : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
