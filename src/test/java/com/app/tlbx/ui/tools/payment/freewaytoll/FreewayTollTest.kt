/*
 * Drives VehicleRepository calls directly. The repository is pulled out of the application's Hilt
 * component after sign-in and a 200,000 wallet charge, and that charge is what lets the wallet
 * payment succeed. Each call returns a Flow, and its last emission is taken as the outcome, either
 * Resource.Error or Resource.Success carrying data. The inquiry's tollId ties the later invoice to
 * the same plate, and asking for that id again shows the payment.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll

import app.repository.VehicleRepository
import app.resource.Resource
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryRequestBody
import com.app.tlbx.domain.model.freewayinquiry.VehicleInvoiceBodyModel
import com.app.tlbx.domain.model.freewayinquiry.VehiclePayBodyModel
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.payment.PaymentSteps
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The freeway tolls through the app's own vehicle repository (the component's; FreewayTollScreensTest goes
 * through the screens) and its API: a malformed plate is refused; a plate's unpaid traverses, an invoice of
 * one of them paid from the wallet, and the plate's tolls asked again show it paid.
 */
@RunWith(RobolectricTestRunner::class)
class FreewayTollTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @org.junit.After fun signOut() = PaymentSteps.signOut()

    @Test
    fun aTollOfAPlateIsPaidFromTheWallet() = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)
        PaymentSteps.chargeWallet(200000)
        // Under Robolectric the application is Hilt's component manager, so its component can be
        // fetched from it.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        // The component offers the repository only through this non-public method, so isAccessible
        // is set before invoke.
        val vehicles = component.javaClass.getDeclaredMethod("vehicleInquiryRepositoryImpl").apply { isAccessible = true }
            .invoke(component) as VehicleRepository

        // A middle part of two digits ("34") ends in an error, while the plate below, with three
        // digits ("345"), is accepted.
        assertTrue(vehicles.createInquiry(VehicleInquiryRequestBody("Mine", "12", "ب", "34", "67", 1)).last() is Resource.Error)

        val tolls = (vehicles.createInquiry(VehicleInquiryRequestBody("Mine", "12", "ب", "345", "67", 1)).last()
            as Resource.Success).data!!
        assertEquals(listOf("Tehran-Qom", "Qom-Kashan"), tolls.items!!.map { it.freeway })
        assertEquals(210000, tolls.amount)

        // Only traverse 501 is listed, so the invoice covers part of the 210,000 rather than all
        // of it.
        val invoice = (vehicles.getVehicleInvoice(VehicleInvoiceBodyModel(tolls.tollId!!.toLong(), false, listOf(501L))).last()
            as Resource.Success).data!!
        // Paying 125,000 of the 210,000 due should leave 210,000 − 125,000 = 85,000, which is the
        // figure checked at the end.
        assertEquals(125000L, invoice.amount)
        assertEquals("12-ب-345-67", invoice.detail.plateNumber)
        val paid = (vehicles.payVehicleFromWallet(VehiclePayBodyModel(invoice.id.toString())).last() as Resource.Success).data!!
        assertTrue(paid.isPaid)

        val after = (vehicles.getVehicleInquiry(tolls.tollId.toString()).last() as Resource.Success).data!!
        // The re-inquiry keeps the original order: Tehran-Qom is now paid and Qom-Kashan still
        // unpaid.
        assertEquals(listOf(true, false), after.items!!.map { it.isPaid })
        assertEquals(85000, after.amount)
    }
}
