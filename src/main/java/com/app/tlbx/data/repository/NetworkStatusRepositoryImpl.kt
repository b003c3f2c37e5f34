/*
 * Exposes the source's enabled flag as a connectivity flow; an upstream error is handed to
 * throwableHandler, and the flow then completes without emitting anything further.
 */
package com.app.tlbx.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import app.repository.ConnectionStatusSource
import app.data.source.FeatureFlagSource
import app.mapping.ThrowableHandler

class NetworkStatusRepositoryImpl(
    private val networkStatusDataSource: FeatureFlagSource,
    private val throwableHandler: ThrowableHandler
) : ConnectionStatusSource {
    override fun observeConnectivity(): Flow<Boolean> =
        networkStatusDataSource.observeEnabled()
            .catch {
                throwableHandler.toErrorState(it)
            }
}
