/*
 * Fetches calendar settings wrapped in ApiModel, with no token or arguments.
 */
package app.data.source

import com.app.tlbx.domain.model.calendar.CalendarSettingResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

interface CalendarSettingRemote {

    suspend fun getCalendarSetting(): ApiModel<CalendarSettingResponseModel>
}
