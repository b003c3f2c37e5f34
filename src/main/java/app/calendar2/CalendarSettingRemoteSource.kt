package app.calendar2

import app.api2.CalendarSettingApi
import com.app.tlbx.domain.model.calendar.CalendarSettingResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

/**
 * ## **Calendar Setting Remote Source**
 * Calendar Setting Remote Source
 *
 * @property calendarApi Calendar Setting API
 */
internal class CalendarSettingRemoteSource(
    private val calendarApi: CalendarSettingApi,
) : CalendarSettingFetcher{

    /**
     * Delegates straight to getMediaSetting on the API, with no mapping or error handling here.
     */
    override suspend fun fetchCalendarSetting(): ApiModel<CalendarSettingResponseModel>
        = calendarApi.getMediaSetting()
}
