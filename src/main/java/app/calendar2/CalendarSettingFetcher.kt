package app.calendar2

import com.app.tlbx.domain.model.calendar.CalendarSettingResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

/**
 * ## **Calendar Setting Fetcher**
 * CalendarSetting Fetcher
 */
interface CalendarSettingFetcher {

    /**
     * ### **fetchCalendarSetting**
     *
     * This Method used for Get Calendar Setting from Server
     *
     * @return  get [ApiModel] as [CalendarSettingResponseModel]
     */
    suspend fun fetchCalendarSetting(): ApiModel<CalendarSettingResponseModel>
}
