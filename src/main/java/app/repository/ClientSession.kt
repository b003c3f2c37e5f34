/*
 * Declares a chronometer session whose events arrive over a channel and whose controls suspend;
 * its snapshot may be null.
 */
package app.repository

import kotlinx.coroutines.channels.ReceiveChannel
import com.app.tlbx.domain.model.chronometer.ChronometerRecordItem
import com.app.tlbx.domain.model.chronometer.SessionEvent

interface ClientSession {
    fun observeEvents(): ReceiveChannel<SessionEvent>
    suspend fun start()
    suspend fun reset()
    suspend fun getSnapshot(): ChronometerRecordItem?
    suspend fun pause()
    suspend fun resume()
}
