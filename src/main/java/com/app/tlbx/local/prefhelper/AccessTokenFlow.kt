package com.app.tlbx.local.prefhelper

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored access token, or null when absent.
private class AccessTokenFlow(private val upstream: Flow<Preferences>, private val key: Preferences.Key<String>) :
    Flow<String?> {
    /**
     * Emits once per upstream snapshot, so the same token repeats when unrelated keys change; null
     * when absent.
     */
    override suspend fun collect(collector: FlowCollector<String?>) = upstream.collect { value ->
        collector.emit(value[key])
    }
}
