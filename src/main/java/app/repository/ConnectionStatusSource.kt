/*
 * Declares a connectivity source that emits a Boolean stream to observers.
 */
package app.repository

import kotlinx.coroutines.flow.Flow

interface ConnectionStatusSource {
    fun observeConnectivity(): Flow<Boolean>
}
