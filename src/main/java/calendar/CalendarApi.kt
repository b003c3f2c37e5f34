package calendar

import com.app.tlbx.domain.model.calendar.CalendarOccasionModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.GET

/**
 * The calendar's occasions: the yearly holidays and
 * other occasions, each on a day of the Persian, Hijri or Gregorian year. Public, without a token.
 */
interface CalendarApi {
    @GET("p/tools/calendar/v1/occasions")
    suspend fun getOccasions(): ApiModel<List<CalendarOccasionModel>>
}
