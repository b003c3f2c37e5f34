/*
 * Supplies ad settings by calling the ad settings API and unwrapping its data field, so callers
 * get the model itself instead of a wrapper.
 */
package com.app.tlbx.network.datasourceimpl

import app.ad.source.AdSettingsSource
import app.api2.AdSettingApi
import app.data.source.OnboardingPreferences
import com.app.tlbx.domain.model.ad.AdSettingsResponseModel

class RemoteAdSettingsDataSourceImpl(
    private val adInterface: AdSettingApi,
    private val prefLanguageDataSource: OnboardingPreferences,
    private val appVersion: Long,
    private val appPackage: String,
) : AdSettingsSource {

    override suspend fun getAdSettings(): AdSettingsResponseModel {
        // The !! turns a null data field into a NullPointerException thrown from this call, and
        // the response's error field is dropped.
        return adInterface.getAdSettings().data!!
    }
}
