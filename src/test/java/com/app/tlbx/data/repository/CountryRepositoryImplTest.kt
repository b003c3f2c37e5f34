package com.app.tlbx.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.source2.CountryAssetLoader
import app.mapping.ThrowableHandler
import app.resource.Resource
import com.app.tlbx.core.di.ApplicationModule
import com.app.tlbx.domain.model.authentication.LoginInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The login rules over the bundled country list: the domestic country is found by its dial code,
 * a domestic number (typed without its 0) is 9 and nine digits, a foreign one 6 to 14 digits, and
 * the number is sent with 0 at home and 00 with the dial code abroad.
 */
@RunWith(RobolectricTestRunner::class)
class CountryRepositoryImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository = CountryRepositoryImpl(
        CountryAssetLoader(context.assets, ApplicationModule.ApplicationProviders.provideMoshi()),
        Dispatchers.IO, ThrowableHandler(ApplicationModule.ApplicationProviders.provideMoshi()))

    @Test
    fun numbersAreCheckedAndSentAsTheirCountryWants() = runBlocking {
        val iran = (repository.getCountryByDialCode("+98").last() as Resource.Success).data!!
        val turkey = (repository.getCountryByDialCode("+90").last() as Resource.Success).data!!
        assertEquals(true, iran.isDomestic)
        assertNull((repository.getCountryByDialCode("+999").last() as Resource.Success).data)

        suspend fun valid(number: String, country: com.app.tlbx.domain.model.country.CountryModel) =
            (repository.validatePhoneNumber(number, country).last() as Resource.Success).data
        assertEquals(listOf(true, false, false, false), listOf("9123456789", "912345678", "8123456789", "91234567890").map { valid(it, iran) })
        assertEquals(listOf(true, false, false), listOf("5321234567", "12345", "532123456789012").map { valid(it, turkey) })

        assertEquals("09123456789", LoginInfoModel("9123456789", iran).formattedMobile)
        assertEquals("00905321234567", LoginInfoModel("5321234567", turkey).formattedMobile)
    }
}
