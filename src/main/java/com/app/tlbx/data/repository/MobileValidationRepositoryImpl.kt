/*
 * Fetches the mobile validation setting from the general settings API into a local store, then
 * matches phone numbers against the stored operator patterns.
 */
package com.app.tlbx.data.repository

import app.resource.Resource
import kotlinx.coroutines.flow.flow
import app.repository.AuthRepository2
import app.data.source.GeneralSettingApi
import app.data.source.MobileValidationStore
import app.mapping.ThrowableHandler

class MobileValidationRepositoryImpl(
    private val remoteMobileValidationDataSource: GeneralSettingApi,
    private val prefMobileValidationDataSource: MobileValidationStore,
    private val throwableHandler: ThrowableHandler
) : AuthRepository2 {

    override fun refreshAuthSession() =
        flow {
            emit(Resource.Loading)
            try {
                val response = remoteMobileValidationDataSource.getGeneralSettings("mobile_validation")
                // A missing mobileValidation value throws here and is caught below, so an error
                // state is emitted instead of Success.
                prefMobileValidationDataSource.setMobileValidationSetting(response.data?.mobileValidation!!)
                emit(Resource.Success(null))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    // Returns the operator whose stored pattern matches the number, or null
    override fun normalizePhoneNumber(mobile: String): String? {
        val setting = prefMobileValidationDataSource.getMobileValidationSetting() ?: return null
        // Patterns are tried in order and need only match part of the number, so a number matching
        // both MCI and MTN returns MCI; with nothing stored yet, the result is null.
        return when {
            Regex(setting.MCI).containsMatchIn(mobile) -> "MCI"
            Regex(setting.MTN).containsMatchIn(mobile) -> "MTN"
            Regex(setting.RTL).containsMatchIn(mobile) -> "RTL"
            else -> null
        }
    }
}
