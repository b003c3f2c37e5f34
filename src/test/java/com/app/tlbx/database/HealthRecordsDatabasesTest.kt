/*
 * Builds one Room database per health record type under Robolectric and checks each DAO's write,
 * list, sync and delete paths. Blood pressure, heart beat and weight records are listed per
 * profile id through Flows. The unsynced and deleted lists are read directly on Dispatchers.IO.
 * The profile test stores Height and Weight objects inside the profile row and checks that their
 * values and the gender come back unchanged. Each test closes its database at the end.
 */
package com.app.tlbx.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.database.entity.healthprofile.BloodPressureEntity
import com.app.tlbx.database.entity.healthprofile.HealthProfileEntity
import com.app.tlbx.database.entity.healthprofile.HeartBeatEntity
import com.app.tlbx.database.entity.healthprofile.WeightControlEntity
import com.app.tlbx.database.roomhelper.BloodPressureRoomHelper
import com.app.tlbx.database.roomhelper.HealthProfileRoomHelper
import com.app.tlbx.database.roomhelper.HeartBeatRoomHelper
import com.app.tlbx.domain.model.healthprofile.HealthProfileGender
import com.app.tlbx.domain.model.healthprofile.Height
import com.app.tlbx.domain.model.healthprofile.Weight
import com.app.tlbx.database.roomhelper.WeightControlRoomHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Health profiles (through HealthProfileConverters) and blood pressure, heart beat and weight records: written, listed per profile and synced state read back. */
@RunWith(RobolectricTestRunner::class)
class HealthRecordsDatabasesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun bloodPressureRecordsPerProfileNewestFirst() = runBlocking {
        val db = Room.databaseBuilder(context, BloodPressureRoomHelper::class.java, "blood_pressure.db").build()
        val dao = db.getBloodPressureDao()
        // Records a and b belong to p1 and c belongs to p2, so c must never appear in p1's list.
        dao.insertBloodPressure(BloodPressureEntity("a", null, "p1", null, 120, 80, 1L, 1L, false, false))
        dao.upsertBloodPressure(BloodPressureEntity("b", 7, "p1", 3, 135, 85, 2L, 2L, true, false))
        dao.insertBloodPressure(BloodPressureEntity("c", null, "p2", null, 110, 70, 3L, 3L, false, false))
        // b comes first although it was written second; it carries the larger time values, 2L
        // against 1L.
        assertEquals(listOf("b", "a"), dao.getBloodPressures("p1").first().map { it.recordId })
        // a and c were written with false in the ninth argument and b with true, and only a and c
        // count as unsynced.
        assertEquals(setOf("a", "c"), withContext(Dispatchers.IO) { dao.getUnsyncedBloodPressures() }.map { it.recordId }.toSet())
        dao.deleteBloodPressure("a")
        // Deleting record a leaves only b, whose systolic value is 135.
        assertEquals(listOf(135), dao.getBloodPressures("p1").first().map { it.systolic })
        db.close()
    }

    @Test
    fun heartBeatRecordsAreUpsertedAndDeleted() = runBlocking {
        val db = Room.databaseBuilder(context, HeartBeatRoomHelper::class.java, "heart_beat.db").build()
        val dao = db.getHeartBeatDao()
        dao.insertHeartBeat(HeartBeatEntity("h", null, "p1", null, 72, 1L, 1L, false, false))
        // This upsert uses the same record id h as the insert, so it replaces that row rather than
        // adding a second one, and the list below has one entry.
        dao.upsertHeartBeat(HeartBeatEntity("h", 9, "p1", 3, 75, 1L, 2L, true, true))
        assertEquals(listOf(75), dao.getHeartBeats("p1").first().map { it.beat })
        // The replaced row now carries true in its last argument and is reported as deleted with
        // server id 9, while getHeartBeats above still lists it.
        assertEquals(listOf(9), withContext(Dispatchers.IO) { dao.getDeletedHeartBeats() }.map { it.serverId })
        db.close()
    }

    @Test
    fun weightRecordsKeepTheirValue() = runBlocking {
        val db = Room.databaseBuilder(context, WeightControlRoomHelper::class.java, "weight_control.db").build()
        val dao = db.getWeightControlDao()
        dao.insertWeightRecord(WeightControlEntity("w", null, "p1", null, 71.5f, 1L, 1L, false, false))
        // 71.5 is exact in binary floating point, so the stored float compares equal without a
        // tolerance.
        assertEquals(listOf(71.5f), dao.getWeightRecords("p1").first().map { it.weight })
        withContext(Dispatchers.IO) { dao.deleteAllWeightRecords() }
        assertEquals(0, dao.getWeightRecords("p1").first().size)
        db.close()
    }

    @Test
    fun healthProfileKeepsGenderHeightAndWeightThroughTheConverters() = runBlocking {
        val db = Room.databaseBuilder(context, HealthProfileRoomHelper::class.java, "health_profile.db").build()
        val dao = db.getHealthProfileDao()
        val height = Height("h1", null, "p1", null, 172, 1L, 1L)
        val weight = Weight("w1", null, "p1", null, 68.5f, 1L, 1L)
        dao.upsertProfile(HealthProfileEntity("p1", null, "", "Sara", "Ahmadi", HealthProfileGender.FEMALE, 0L, 1L, 1L,
            true, false, false, height, weight, null, null))
        // single() fails unless exactly one profile exists, so the upsert must have added one row
        // and no duplicate.
        val profile = dao.getAllProfiles().first().single()
        assertEquals(HealthProfileGender.FEMALE, profile.gender)
        assertEquals(172, profile.height.height)
        assertEquals(68.5f, profile.weight.weight)
        assertEquals(true, profile.isMainProfile)
        assertEquals(listOf("p1"), withContext(Dispatchers.IO) { dao.getUnsyncedProfiles() }.map { it.profileId })
        db.close()
    }
}
