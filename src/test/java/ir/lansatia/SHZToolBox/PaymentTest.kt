/*
 * Opens the payment activity twice against Robolectric's shadow package manager: first with the
 * plug-in package absent, then after installing a package of that name. Dialog buttons and list
 * clicks are driven by hand. The main looper is idled so that posted work runs before a result is
 * read. The list order, the chosen SKU and the billing error text are then checked.
 */
package ir.lansatia.SHZToolBox

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import ir.lansatia.SHZToolBox_demo.R
import ir.lansatia.plug_in.PluginUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The older toolbox's support-package payment, started as Android starts a declared activity: without the
 * payment plug-in it asks to install it; with it, the packages are listed in their SKUs' text order and the
 * chosen one is bought through the plug-in's billing, which (not rebuilt) answers unpaid: the error is shown.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun open(): Payment {
        val app = ApplicationProvider.getApplicationContext<Context>()
        return Robolectric.buildActivity(Payment::class.java, Intent(app, Payment::class.java)).setup().get()
    }

    @Test
    fun withoutThePlugInItAsksToInstallItAndWithItAPurchaseAnswersUnpaid() {
        // Package name the activity looks for; the same name is installed later to make the
        // plug-in present.
        val plugInPackage = PluginUtils.getPluginPackageName(Payment.plugin)
        val missing = open()
        val install = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(install).message.toString().contains(PluginUtils.getAppName(Payment.plugin)))
        install.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the positive button posted, so the market intent has been started before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=$plugInPackage", shadowOf(missing).nextStartedActivity.dataString)

        val app = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = plugInPackage })
        val screen = open()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<ListView>(R.id.paylistview)
        // The SKUs compare as text, so "10" falls between "1" and "2".
        assertEquals(listOf("1", "10", "2", "3", "4", "5", "6", "7", "8", "9"),
            (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })

        // Position 3 in that order holds SKU "3"; positions 0 to 2 are "1", "10" and "2".
        list.performItemClick(list.adapter.getView(3, null, list), 3, 3L)
        screen.findViewById<View>(R.id.btn_pay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val unpaid = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(unpaid.isShowing)
        assertTrue(shadowOf(unpaid).message.toString().startsWith("خطا در انجام عملیات پرداخت.Not paid: 3"))
        // The chosen SKU stays "3" after the failed purchase.
        assertEquals("3", screen.selectedSku)
    }
}
