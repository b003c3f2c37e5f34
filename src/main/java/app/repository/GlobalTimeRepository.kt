package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.globaltime.GlobalTimeCityTimeZoneModel
import conversion.ConversionResult
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow

/**
 * Its callers are the global-time view models. Member names are the view models' calls.
 */
interface GlobalTimeRepository {
    fun getCityTimeZones(): Flow<Resource<List<GlobalTimeCityTimeZoneModel>>>
    fun convertTime(currentTime: Long, origin: GlobalTimeCityTimeZoneModel, destination: GlobalTimeCityTimeZoneModel): ConversionResult
    fun formatTime(date: Date, timeZone: TimeZone): String
}
