/*
 * Each collect call starts its own collection of the upstream preferences flow, wrapping the
 * collector in ShouldRemoveAdsCollector to do the mapping.
 */
package com.app.tlbx.local.prefhelper

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every preferences snapshot to the remove-ads flag.
class ShouldRemoveAdsFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ShouldRemoveAdsCollector(collector, key))
    }
}
