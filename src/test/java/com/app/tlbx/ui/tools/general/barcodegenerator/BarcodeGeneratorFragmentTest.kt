/*
 * Robolectric test that drives MainActivity through the barcode generator, clicking views and
 * calling StartApp.settle before each check. Native graphics mode gives the result bitmap real
 * pixels, so decode can read it back as text. After the text-form checks, the same test returns to
 * the form, switches to the Wi-Fi type, picks WPA from a bottom sheet and checks the Wi-Fi string.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The home page's "Barcode generator" shortcut opens the generator on its text form; an empty form asks for the
 * fields, a typed text goes to the result screen, whose QR code (ZXing) reads back as that text; the Wi-Fi form
 * with WPA picked makes the Wi-Fi code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarcodeGeneratorFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }

        /** Reads a QR code off a bitmap with ZXing's reader. */
        fun decode(bitmap: Bitmap): String {
            // Holds one ARGB int per pixel, so a 300x300 bitmap needs 90,000 entries.
            val pixels = IntArray(bitmap.width * bitmap.height)
            // The stride equals the width, so rows are packed back to back from offset 0, the
            // layout RGBLuminanceSource expects.
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            // HybridBinarizer turns luminance into black and white; if no QR code is found, ZXing
            // throws, so the test fails with an exception rather than an assertion.
            return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        }
    }

    @Test
    fun theTextFormMakesAQrCodeOfTheTypedText() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Barcode generator")
        StartApp.settle(1)
        assertEquals(R.id.barcodeGeneratorFragment, activity.navController.currentDestination!!.id)

        // nothing typed: the form asks for its fields and the screen stays
        activity.findViewById<View>(R.id.create_barcode_button).performClick()
        StartApp.settle(1)
        // The prompt may be in the activity's views or in a dialog's own window; the search walks
        // two levels of child fragment managers and keeps each fragment itself, so dialogs nested
        // under the navigation host are reached.
        assertTrue(StartApp.describe(activity).contains("Please fill all fields") ||
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
                .flatMap { it.childFragmentManager.fragments + it }.any { f ->
                    (f as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let { "Please fill all fields" in StartApp.texts(it) } == true
                })
        // The destination staying on the form shows the empty submit did not navigate.
        assertEquals(R.id.barcodeGeneratorFragment, activity.navController.currentDestination!!.id)

        activity.findViewById<EditText>(R.id.text_edit_text).setText("tlbx: hello")
        activity.findViewById<View>(R.id.create_barcode_button).performClick()
        StartApp.settle(2)
        assertEquals(R.id.barcodeGeneratorResultFragment, activity.navController.currentDestination!!.id)
        // Casting to BitmapDrawable fails if the result view holds another kind of drawable.
        val image = activity.findViewById<ImageView>(R.id.barcode_image_view).drawable as BitmapDrawable
        assertEquals("tlbx: hello", decode(image.bitmap))

        // back to the form ("Edit"); the Wi-Fi form with WPA picked writes the Wi-Fi code ZXing's readers know
        activity.findViewById<View>(R.id.edit_button).performClick()
        StartApp.settle(1)
        // Only children currently laid out by the RecyclerView are searched for the "Wi-Fi" row.
        val types = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.types_recycler_view)
        (0 until types.childCount).map { types.getChildAt(it) }.first { "Wi-Fi" in StartApp.texts(it) }.performClick()
        StartApp.settle(1)
        activity.findViewById<EditText>(R.id.network_name_edit_text).setText("tlbx-net")
        activity.findViewById<EditText>(R.id.password_edit_text).setText("secret")
        activity.findViewById<View>(R.id.privacy_type_edit_text).performClick()
        StartApp.settle(1)
        // single() fails unless exactly one spinner sheet is open among those fragments.
        val sheet = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog<*>>().single()
        val rows = sheet.dialog!!.window!!.decorView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "WPA" in StartApp.texts(it) }.performClick()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.create_barcode_button).performClick()
        StartApp.settle(2)
        val wifi = activity.findViewById<ImageView>(R.id.barcode_image_view).drawable as BitmapDrawable
        // S, T and P carry the network name, auth type and password, and the string closes with
        // ";;".
        assertEquals("WIFI:S:tlbx-net;T:WPA;P:secret;;", decode(wifi.bitmap))
    }
}
