/*
 * Declares one remote call that fetches general settings, selected by a query parameter string and
 * wrapped in ApiModel.
 */
package app.data.source

import com.app.tlbx.domain.model.generalsetting.GeneralSettingModel
import com.app.tlbx.domain.model.remote.ApiModel

interface GeneralSettingApi {

    suspend fun getGeneralSettings(
        queryParam: String
    ): ApiModel<GeneralSettingModel>
}
