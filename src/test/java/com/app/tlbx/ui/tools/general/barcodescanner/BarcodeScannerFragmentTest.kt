package com.app.tlbx.ui.tools.general.barcodescanner

import android.Manifest
import android.graphics.PixelFormat
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.otaliastudios.cameraview.CameraView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/**
 * The home page's "Barcode scanner" shortcut opens the scanner on the back camera (Robolectric's camera); a
 * preview frame without a code leaves it scanning, a frame showing a text QR code opens the text sheet with it,
 * a Wi-Fi code the Wi-Fi sheet and a bill's barcode the bill sheet.
 */
@RunWith(RobolectricTestRunner::class)
class BarcodeScannerFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }

        /**
         * A camera (Robolectric's, the back one unless told) with the lists of sizes and modes a device reports;
         * Robolectric's defaults leave them out, and CameraView reads them when it connects.
         */
        fun backCamera(facing: Int = Camera.CameraInfo.CAMERA_FACING_BACK) {
            ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { this.facing = facing })
            val camera = Camera.open(0)
            camera.parameters.apply {
                set("preview-size-values", "640x480,320x240")
                set("picture-size-values", "1280x960,640x480")
                set("preview-fps-range-values", "(10000,30000)")
                set("picture-format-values", "jpeg")
                set("focus-mode-values", "auto,fixed")
                set("flash-mode-values", "off,on,auto,torch")
                set("whitebalance-values", "auto,incandescent,fluorescent,daylight,cloudy-daylight")
                set("zoom-supported", "true")
                set("max-zoom", "10")
            }
            camera.release()
            // the camcorder profiles CameraView sizes its video against
            listOf(android.media.CamcorderProfile.QUALITY_LOW, android.media.CamcorderProfile.QUALITY_480P, android.media.CamcorderProfile.QUALITY_HIGH).forEach {
                org.robolectric.shadows.ShadowCamcorderProfile.addProfile(0, it, org.robolectric.shadows.ShadowCamcorderProfile.createProfile(
                    30, it, 2, 2, 1_000_000, 30, 640, 480, 3, 96_000, 44_100, 1))
            }
        }

        /** The camera the preview runs on (CameraView's engine holds it). */
        fun engineCamera(view: CameraView): Camera {
            val engine = CameraView::class.java.getDeclaredField("mCameraEngine").apply { isAccessible = true }.get(view)
            var type: Class<*>? = engine.javaClass
            while (type != null) {
                runCatching { return type!!.getDeclaredField("mCamera").apply { isAccessible = true }.get(engine) as Camera }
                type = type.superclass
            }
            error("no camera in ${engine.javaClass}")
        }

        /** A preview frame (NV21) of the given size showing this code, or plain grey without one. */
        fun frame(width: Int, height: Int, text: String?, format: BarcodeFormat = BarcodeFormat.QR_CODE): ByteArray {
            val nv21 = ByteArray(width * height * 3 / 2) { 128.toByte() }
            if (text != null) {
                val matrix = MultiFormatWriter().encode(text, format, width, height)
                for (y in 0 until height) for (x in 0 until width) nv21[y * width + x] = if (matrix[x, y]) 0 else 255.toByte()
            }
            return nv21
        }

        /** The texts of the result sheet open over the scanner. */
        fun sheetTexts(activity: MainActivity): List<String> {
            val host = activity.supportFragmentManager.fragments.filterIsInstance<androidx.navigation.fragment.NavHostFragment>().single()
            val sheet = host.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().last()
            return StartApp.texts(sheet.dialog!!.window!!.decorView)
        }

        /**
         * A preview frame that serves a picture snapshot. CameraView encodes the snapshot on its worker thread,
         * which is held until the frame has been handed over: under Robolectric the encoding is instant and would
         * otherwise overtake the steps CameraView still takes on the camera's thread.
         */
        fun snapshotFrame(camera: Camera, data: ByteArray) {
            val gate = java.util.concurrent.CountDownLatch(1)
            com.otaliastudios.cameraview.internal.WorkerHandler.execute { gate.await() }
            try {
                shadowOf(camera).invokePreviewCallback(data)
            } finally {
                gate.countDown()
            }
        }

        /** Closes the open result sheet, back to the scanner. */
        fun closeSheet(activity: MainActivity) {
            val host = activity.supportFragmentManager.fragments.filterIsInstance<androidx.navigation.fragment.NavHostFragment>().single()
            host.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().last().dismiss()
            StartApp.settle(1)
        }

        fun <T : View> find(view: View, type: Class<T>): T? = when {
            type.isInstance(view) -> type.cast(view)
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
            else -> null
        }
    }

    @Test
    fun aFrameWithATextCodeOpensTheTextSheet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        backCamera()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Barcode scanner")
        StartApp.settle(1)
        assertEquals(R.id.barcodeScannerFragment, activity.navController.currentDestination!!.id)

        // the preview's surface comes up, so the camera starts previewing
        val cameraView = activity.findViewById<CameraView>(R.id.camera_view)
        val holder = shadowOf(find(cameraView, SurfaceView::class.java)!!).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder); it.surfaceChanged(holder, PixelFormat.RGBA_8888, 640, 480) }
        StartApp.settle(2)
        val camera = engineCamera(cameraView)
        val size = camera.parameters.previewSize

        shadowOf(camera).invokePreviewCallback(frame(size.width, size.height, null))
        StartApp.settle(2)
        assertEquals(R.id.barcodeScannerFragment, activity.navController.currentDestination!!.id)

        shadowOf(camera).invokePreviewCallback(frame(size.width, size.height, "tlbx scanner test"))
        StartApp.settle(2)
        // the next frame is the still the scanner keeps over the preview while its sheet is open
        snapshotFrame(camera, frame(size.width, size.height, "tlbx scanner test"))
        StartApp.settle(3)
        assertEquals(R.id.barcodeScannerTextResultDialog, activity.navController.currentDestination!!.id)
        assertTrue("tlbx scanner test" in sheetTexts(activity))

        // the value types the scanner routes: a Wi-Fi code to the Wi-Fi sheet, a bill's 26 digits (bill id, then
        // payment id, both with valid check digits) to the bill sheet with its type and amount
        fun scan(text: String, format: BarcodeFormat) {
            closeSheet(activity)
            shadowOf(camera).invokePreviewCallback(frame(size.width, size.height, text, format)); StartApp.settle(2)
            snapshotFrame(camera, frame(size.width, size.height, text, format)); StartApp.settle(2)
        }
        scan("WIFI:S:tlbx-net;T:WPA;P:secret123;;", BarcodeFormat.QR_CODE)
        assertEquals(R.id.barcodeScannerWifiResultDialog, activity.navController.currentDestination!!.id)
        assertTrue(listOf("tlbx-net", "secret123").all { it in sheetTexts(activity) })
        scan("12345678901250000012500124", BarcodeFormat.CODE_128)
        assertEquals(R.id.barcodeScannerBillResultDialog, activity.navController.currentDestination!!.id)
        assertTrue(sheetTexts(activity).toString(), listOf("Electricity", "1234567890125", "125000 Rial").all { it in sheetTexts(activity) })
    }
}
