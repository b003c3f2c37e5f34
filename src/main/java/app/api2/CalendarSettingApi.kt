/*
 * Fetches calendar settings from the shared setting endpoint. Its key query defaults to
 * calendar_settings, and a caller can pass another key.
 */
package app.api2

import com.app.tlbx.domain.model.calendar.CalendarSettingResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface CalendarSettingApi {

    @GET("p/tools/setting/v1")
    suspend fun getMediaSetting(
        @Query("key") queryKey: String = "calendar_settings"
    ): ApiModel<CalendarSettingResponseModel>

}
