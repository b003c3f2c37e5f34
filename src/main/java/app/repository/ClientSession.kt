package app.repository

import kotlinx.coroutines.channels.a_2
import chronometer.ChronometerRecordItem
import chronometer.SessionEvent

/**
 * Chronometer session control; events are delivered through a channel.
 */
interface ClientSession {
    fun observeEvents(): a_2<SessionEvent>
    suspend fun startSession()
    suspend fun endSession()
    /**
     * Null when there is no record yet.
     */
    suspend fun getLastRecord(): ChronometerRecordItem?
    suspend fun pauseSession()
    suspend fun resumeSession()
}
