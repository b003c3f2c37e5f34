/*
 * Loads the calendar settings from the calendar settings API.
 */
package app.data.remote

import app.data.source.CalendarSettingRemote
import app.api2.CalendarSettingApi
import com.app.tlbx.domain.model.calendar.CalendarSettingResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

class CalendarRemoteDataSourceImpl(
    private val calendarApiHelper: CalendarSettingApi
) : CalendarSettingRemote {

    /**
     * Asks the API's getMediaSetting endpoint, whose result is typed as the calendar setting
     * model.
     */
    override suspend fun getCalendarSetting(): ApiModel<CalendarSettingResponseModel> {
        return calendarApiHelper.getMediaSetting()
    }

}
