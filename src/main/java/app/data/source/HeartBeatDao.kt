/*
 * Declares local heartbeat storage: a flow selected by an id string, suspend insert, update and
 * delete calls, and plain reads of unsynced or all records.
 */
package app.data.source

import com.app.tlbx.domain.model.healthprofile.HeartBeat
import kotlinx.coroutines.flow.Flow

interface HeartBeatDao {

    fun getHeartBeatsFlow(id: String): Flow<List<HeartBeat>>

    suspend fun insertHeartBeat(heartBeat: HeartBeat)

    suspend fun deleteHeartBeat(id: String)

    /**
     * The list is nullable, so callers must handle null as well as an empty list.
     */
    fun getUnsyncedHeartBeats(): List<HeartBeat>?

    fun getAllHeartBeats(): List<HeartBeat>?

    suspend fun updateHeartBeat(heartBeat: HeartBeat)
}
