/*
 * Local store of BloodPressure records, with suspend insert, update and delete by id, synchronous
 * reads of all or unsynced records, and a Flow observer.
 */
package app.data.source

import com.app.tlbx.domain.model.healthprofile.BloodPressure
import kotlinx.coroutines.flow.Flow

interface BloodPressureLocal {
    suspend fun insertBloodPressure(bloodPressure: BloodPressure)

    suspend fun updateBloodPressure(bloodPressure: BloodPressure)

    suspend fun deleteBloodPressure(id: String)

    /**
     * Synchronous, unlike the write methods, so it runs on the caller's thread.
     */
    fun getAllBloodPressures(): List<BloodPressure>

    fun observeBloodPressures(id: String): Flow<List<BloodPressure>>

    fun getUnSyncedBloodPressures(): List<BloodPressure>
}
