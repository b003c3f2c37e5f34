/*
 * Adapts preferences snapshots to a Boolean collector, forwarding the remove-ads flag for each
 * one.
 */
package com.app.tlbx.local.prefhelper

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ShouldRemoveAdsCollector(
    private val downstream: FlowCollector<Boolean>,
    private val key: Preferences.Key<Boolean>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key is forwarded as false.
        val enabled = value[key] ?: false
        downstream.emit(enabled)
    }
}
