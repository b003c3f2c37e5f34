package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The home page's "WhatsApp status" shortcut opens the downloader: with no statuses on the device it shows the
 * friends page's empty view; with a picture and a video in WhatsApp's .Statuses folder it lists both (the video with
 * its play mark), the viewer saves the picture to Download/WhatsAppStatus, the "Saved" tab lists it, and deleting it
 * there leaves the saved page empty.
 */
@RunWith(RobolectricTestRunner::class)
class WhatsAppStatusDownloaderFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun rows(activity: MainActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_status)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun visible(activity: MainActivity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun theShortcutListsSavesAndDeletesStatuses() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)

        // no statuses yet: the friends page's empty view
        StartApp.openShortcut(activity, "WhatsApp status")
        StartApp.settle(1)
        assertEquals(R.id.whatsAppStatusDownloaderFragment, activity.navController.currentDestination!!.id)
        assertTrue(visible(activity, R.id.empty_page_friends))
        assertTrue(rows(activity).isEmpty())

        // a picture and a video that WhatsApp showed
        val statuses = File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").apply { mkdirs() }
        val picture = File(statuses, "picture.jpg")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture)
        File(statuses, "clip.mp4").writeBytes(ByteArray(16))
        File(statuses, ".nomedia").writeBytes(ByteArray(0))
        picture.setLastModified(System.currentTimeMillis() + 1000)
        activity.navController.navigateUp()
        StartApp.settle(1)
        StartApp.openShortcut(activity, "WhatsApp status")
        StartApp.settle(1)
        assertFalse(visible(activity, R.id.empty_page_friends))
        val found = rows(activity)
        assertEquals(2, found.size)
        assertEquals(View.GONE, found[0].findViewById<View>(R.id.img_status_play).visibility)
        assertEquals(View.VISIBLE, found[1].findViewById<View>(R.id.img_status_play).visibility)

        // the picture, saved from the viewer
        found[0].performClick()
        StartApp.settle(1)
        assertEquals(R.id.showWhatsAppStatusFragment, activity.navController.currentDestination!!.id)
        activity.findViewById<View>(R.id.img_show_status_download).performClick()
        StartApp.settle(1)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WhatsAppStatus/picture.jpg")
        assertTrue(saved.readBytes().contentEquals(picture.readBytes()))

        // the saved page lists it; deleting it there empties the page
        activity.navController.navigateUp()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.layout_status_downloads).performClick()
        StartApp.settle(1)
        assertEquals(1, rows(activity).size)
        rows(activity)[0].performClick()
        StartApp.settle(1)
        assertFalse(visible(activity, R.id.img_show_status_download))
        activity.findViewById<View>(R.id.img_show_status_delete).performClick()
        StartApp.settle(1)
        assertFalse(saved.exists())
        assertEquals(R.id.whatsAppStatusDownloaderFragment, activity.navController.currentDestination!!.id)
        assertTrue(visible(activity, R.id.empty_page_downloads))
        assertTrue(rows(activity).isEmpty())
    }

    @Test
    fun aRefusedStoragePermissionIsNotAskedAgainOnResume() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen.get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "WhatsApp status")
        StartApp.settle(1)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions.single())
        // refused in the system dialog, whose closing resumes the screen
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        screen.pause().resume()
        StartApp.settle(1)
        assertSame(asked, shadowOf(activity).lastRequestedPermission)
    }
}
