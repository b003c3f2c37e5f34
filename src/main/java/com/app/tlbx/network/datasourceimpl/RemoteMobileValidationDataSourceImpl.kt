/*
 * Fetches general settings for a query parameter by forwarding it to the api2 GeneralSettingApi.
 */
package com.app.tlbx.network.datasourceimpl

import com.app.tlbx.domain.model.generalsetting.GeneralSettingModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.data.source.GeneralSettingApi
import app.api2.GeneralSettingApi as MobileValidationApiHelper

/**
 * The helper is aliased because it and the implemented interface are both named GeneralSettingApi.
 */
class RemoteMobileValidationDataSourceImpl (private val mobileValidationApiHelper: MobileValidationApiHelper):
    GeneralSettingApi {
    override suspend fun getGeneralSettings(queryParam: String):
            ApiModel<GeneralSettingModel> {
        return mobileValidationApiHelper.getGeneralSetting(queryParam)
    }
}
