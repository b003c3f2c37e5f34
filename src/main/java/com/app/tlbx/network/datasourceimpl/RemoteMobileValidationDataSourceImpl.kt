package com.app.tlbx.network.datasourceimpl

import com.app.tlbx.domain.model.generalsetting.GeneralSettingModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.data.source.GeneralSettingApi
import mobilevalidation.MobileValidationApiHelper

class RemoteMobileValidationDataSourceImpl (private val mobileValidationApiHelper: MobileValidationApiHelper):
    GeneralSettingApi {
    /**
     * queryParam is ignored; the helper call takes no arguments, so every value gives the same
     * request.
     */
    override suspend fun getMobileValidation(queryParam: String):
            ApiModel<GeneralSettingModel> {
        return mobileValidationApiHelper.getMobileValidation().convert()
    }
}
