/*
 * Supplies world-clock data. getCityTimeZones loads city entries from the asset source and
 * refreshes each entry's hour offset from the platform time-zone database. convertTime and
 * formatTime turn offsets and dates into HH:mm text. Both formatting methods share one
 * SimpleDateFormat, so a zone set by formatTime stays on it and also governs the text convertTime
 * produces afterwards.
 */
package com.app.tlbx.data.repository

import app.data.source.AssetGlobalTimeDataSource
import com.app.tlbx.domain.model.globaltime.GlobalTimeCityTimeZoneModel
import conversion.ConversionResult as GlobalTimeDifference
import app.resource.Resource
import app.repository.GlobalTimeRepository
import app.mapping.ThrowableHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GlobalTimeRepositoryImpl(
    private val assetGlobalTimeDataSource: AssetGlobalTimeDataSource,
    private val throwableHandler: ThrowableHandler
) : GlobalTimeRepository {

    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun convertTime(
        currentTime: Long,
        origin: GlobalTimeCityTimeZoneModel,
        destination: GlobalTimeCityTimeZoneModel
    ): GlobalTimeDifference {
        //diff in hours
        val diff = origin.timeZone - destination.timeZone
        //compute time as millis
        val differenceInMillis = (diff * 60 * 60 * 1000).toLong()
        //compute date with time difference
        val timeDifference = Date()
        // Offsets are fractional hours: origin 3.5 minus destination 1.0 gives 2.5, which becomes
        // 9,000,000 ms subtracted from currentTime and the label "2.5".
        timeDifference.time = currentTime - differenceInMillis
        return GlobalTimeDifference(
            diff.toString(),
            timeFormat.format(timeDifference)
        )
    }

    override fun formatTime(
        date: Date,
        timeZone: TimeZone
    ): String {
        timeFormat.timeZone = timeZone
        return timeFormat.format(date)
    }

    override fun getCityTimeZones(): Flow<Resource<List<GlobalTimeCityTimeZoneModel>>> = flow {
        emit(Resource.Loading)
        // reading timezones
        val currentTime = System.currentTimeMillis()
        // This is read before the try, so only the asset read and the mapping below are turned
        // into an error emission.
        val availableTimeZonesId = TimeZone.getAvailableIDs()
        try {
            val assetModels = assetGlobalTimeDataSource.readTimeZones()
            val data = assetModels.map { item ->
                val timeZone =
                    if (availableTimeZonesId.contains(item.cityId)) {
                        val zone = TimeZone.getTimeZone(item.cityId)
                        // Ids the platform knows use the offset in force at currentTime, so
                        // daylight saving is included; 12,600,000 ms divided by 3,600,000 gives
                        // 3.5. Unknown ids keep the offset stored in the asset.
                        zone.getOffset(currentTime) / (60f * 60 * 1000)
                    } else {
                        item.timeZone
                    }
                item.copy(
                    timeZone = timeZone
                )
            }
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }
}
