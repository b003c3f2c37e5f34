/*
 * Drives a mobile-validation repository through a fake settings API and a store that keeps
 * whatever it is given in the stored field. Collecting refreshAuthSession to a list must come
 * first, because that call writes the fetched setting through the store. The phone-number checks
 * that follow depend on what is kept there. While stored is null, the fake getter throws.
 */
package com.app.tlbx.data.repository

import app.data.source.GeneralSettingApi
import app.data.source.MobileValidationStore
import app.mapping.ThrowableHandler
import app.resource.Resource
import com.app.tlbx.domain.model.generalsetting.GeneralSettingModel
import com.app.tlbx.domain.model.generalsetting.MobileValidationSettingModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Operator patterns are fetched from the server and stored first; numbers then match the first fitting operator. */
class MobileValidationRepositoryImplTest {

    private val setting = MobileValidationSettingModel(app = "1", MCI = "^091", MTN = "^093", RTL = "^092")
    /**
     * JUnit makes a new instance for each test method, so every test starts with nothing stored.
     */
    private var stored: MobileValidationSettingModel? = null
    private val store = object : MobileValidationStore {
        override fun getMobileValidationSetting() = stored!!
        override fun setMobileValidationSetting(model: MobileValidationSettingModel) { stored = model }
    }

    /**
     * The queryParam is ignored, and each call returns the one canned response.
     */
    private fun repository(response: ApiModel<GeneralSettingModel>) = MobileValidationRepositoryImpl(
        object : GeneralSettingApi {
            override suspend fun getGeneralSettings(queryParam: String) = response
        },
        store,
        ThrowableHandler(Moshi.Builder().build())
    )

    @Test
    fun storesTheSettingThenMatchesOperators() = runBlocking {
        val repository = repository(ApiModel(GeneralSettingModel(setting), null))
        assertEquals(listOf(Resource.Loading, Resource.Success(null)), repository.refreshAuthSession().toList())
        assertEquals(setting, stored)
        // "0912…" begins with 091 and gets MCI, and "0922…" gets RTL through 092. "0712…" fits
        // none of the three patterns and yields null.
        assertEquals("MCI", repository.normalizePhoneNumber("09121234567"))
        assertEquals("RTL", repository.normalizePhoneNumber("09221234567"))
        assertEquals(null, repository.normalizePhoneNumber("07121234567"))
    }

    @Test
    fun missingSettingIsAnErrorAndNothingIsStored() = runBlocking {
        val states = repository(ApiModel(null, null)).refreshAuthSession().toList()
        assertEquals(Resource.Loading, states[0])
        assertTrue(states[1] is Resource.Error.Generic)
        assertEquals(null, stored)
    }
}
