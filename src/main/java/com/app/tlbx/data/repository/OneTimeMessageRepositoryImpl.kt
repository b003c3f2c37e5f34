package com.app.tlbx.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.repository.OneTimeMessageRepository
import kotlinx.coroutines.flow.first

/**
 * Which one-time messages have been shown (its caller is OneTimeMessageViewModel): a flag per message id in the app's preferences
 * DataStore.
 */
class OneTimeMessageRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
) : OneTimeMessageRepository {

    override suspend fun isMessageShown(id: String): Boolean =
        dataStore.data.first()[key(id)] ?: false

    override suspend fun setMessageShown(id: String, shown: Boolean) {
        dataStore.edit { it[key(id)] = shown }
    }

    private fun key(id: String) = booleanPreferencesKey("one_time_message_$id")
}
