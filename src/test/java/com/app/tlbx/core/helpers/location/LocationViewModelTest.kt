/*
 * Runs LocationViewModel on the real fused-location repository and data source, with Robolectric's
 * LocationManager shadow deciding whether location is on and which fixes arrive. A launcher object
 * records each IntentSenderRequest instead of starting an activity, so the tests can count
 * settings requests. The first test grants fine location, turns location and GPS on, calls
 * onLocationPermissionGranted, injects a fix and idles the main looper before reading vm.location.
 * After onStop, a second fix must leave that value unchanged. The second test turns location off
 * and expects one launch and no location, then an error event that can be read only once.
 */
package com.app.tlbx.core.helpers.location

import android.Manifest
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.data.repository.FusedLocationRepositoryImpl
import com.app.tlbx.local.datasourceimpl.FusedLocationDataSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The location helper's rules: with location services on, the fixes after the permission reach the view model;
 * with them off, the settings are asked for through the helper's launcher and nothing is reported; a refusal is one
 * error event; stop ends the updates.
 */
@RunWith(RobolectricTestRunner::class)
class LocationViewModelTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Filled by launcher.launch; each entry is one request to change the location settings.
     */
    private val launched = mutableListOf<IntentSenderRequest>()
    private val launcher = object : ActivityResultLauncher<IntentSenderRequest>() {
        override fun launch(input: IntentSenderRequest, options: ActivityOptionsCompat?) { launched += input }
        override fun unregister() = Unit
        // launch never reads this contract; the property is there only because
        // ActivityResultLauncher declares it abstract.
        override val contract: ActivityResultContract<IntentSenderRequest, *> = ActivityResultContracts.StartIntentSenderForResult()
    }

    /**
     * Each call builds a new view model with its own repository and data source over the
     * application context and a Geocoder.
     */
    private fun viewModel() = LocationViewModel(FusedLocationRepositoryImpl(FusedLocationDataSourceImpl(app, Geocoder(app))))

    /**
     * A GPS fix at the given latitude, with a fixed longitude and the current time.
     */
    private fun fix(lat: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = 51.4; time = System.currentTimeMillis()
    }

    @Test
    fun fixesArriveWhileLocationServicesAreOnUntilStop() {
        // The permission is granted on the application shadow before the view model asks for
        // updates.
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val vm = viewModel()
        vm.onLocationPermissionGranted(launcher)
        shadowOf(manager).simulateLocation(fix(35.7))
        // Idling the main looper delivers the simulated fix through the main thread before
        // vm.location is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(35.7, vm.location.value!!.latitude, 1e-9)
        // With location services on, no settings request is launched.
        assertEquals(0, launched.size)

        vm.onStop()
        // After onStop the 36.0 fix is simulated; the latitude staying at 35.7 shows the updates
        // ended.
        shadowOf(manager).simulateLocation(fix(36.0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(35.7, vm.location.value!!.latitude, 1e-9)
    }

    @Test
    fun servicesOffAskForTheSettingsAndAnErrorIsOneEvent() {
        // This test grants no permission, and location is off. The view model must launch the
        // settings request and post no location.
        shadowOf(manager).setLocationEnabled(false)
        val vm = viewModel()
        vm.onLocationPermissionGranted(launcher)
        assertEquals(1, launched.size)
        assertNull(vm.location.value)

        vm.onEnableGPSError()
        val event = vm.locationError.value!!
        assertNotNull(event.getContentIfNotHandled())
        // The second read returning null shows the event hands out its content once.
        assertNull(event.getContentIfNotHandled())
    }
}
