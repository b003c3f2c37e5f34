package com.app.tlbx.ui.tools.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.resource.Resource
import com.app.tlbx.mvvm.activitypayment.PaymentActivity
import com.app.tlbx.ui.main.main.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The payment tests' steps outside the screens: the bank's part of a gateway payment, a paid wallet
 * charge made through the app's own wallet repository, and reading the open sheet.
 */
object PaymentSteps {
    /**
     * A wallet charge of this many rials made and paid through the app's own wallet repository (the
     * component's) and the gateway, as a test's history to show.
     */
    fun chargeWallet(amount: Long) = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        val wallet = component.javaClass.getDeclaredMethod("walletRepositoryImpl").apply { isAccessible = true }
            .invoke(component) as app.repository.WalletRepository
        val charge = wallet.chargeWallet(amount).last() as Resource.Success
        val connection = URL(charge.data!!.data!!.url + "?result=paid").openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
    }

    /** Signs the user out through the app's session store (the component's), so later tests start signed out. */
    fun signOut() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        (component.javaClass.getDeclaredMethod("preferenceUserStore").apply { isAccessible = true }
            .invoke(component) as app.data.source.SessionStore).clearSession()
    }

    /** The texts of the sheet (a dialog window) open over the activity. */
    fun sheetTexts(activity: MainActivity): List<String> {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<androidx.navigation.fragment.NavHostFragment>().first()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().last()
        return com.app.tlbx.StartApp.texts(sheet.requireDialog().window!!.decorView)
    }

    /**
     * The gateway page PaymentActivity hands to the browser: the bank confirms it (?result=paid), and
     * its return (toolbox://transactionresult) reaches the app through PaymentActivity, which opens a
     * new MainActivity; returns that activity.
     */
    fun payAtGateway(from: Activity): MainActivity {
        val toPayment = shadowOf(from).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, toPayment.component!!.className)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, toPayment).create().get()
        val page = shadowOf(payment).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        val connection = URL(page.data.toString() + "?result=paid").openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        val id = page.data!!.lastPathSegment
        val back = Robolectric.buildActivity(PaymentActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("toolbox://transactionresult?transactionId=$id"))).create().get()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(back).nextStartedActivity).setup().get()
    }
}
