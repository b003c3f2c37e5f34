package com.app.tlbx.ui.tools.general.filemanager.media

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * The file manager's Pictures entry opens the media screen: the device's pictures (the media store's rows) grouped
 * under their dates, newest first; a picture opens in the viewer. Videos, with none on the device, shows the
 * empty-screen text.
 */
@RunWith(RobolectricTestRunner::class)
class FileManagerMediaFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /** The device's media store: three pictures (two of today, one of yesterday), no videos. */
    class DeviceMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                // today's first second and its start, and yesterday's last minute (under a day before now)
                val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.timeInMillis / 1000
                listOf(11L to today + 1, 12L to today, 13L to today - 60).forEach { (id, added) ->
                    cursor.addRow(projection!!.map { if (it == MediaStore.MediaColumns._ID) id else added }.toTypedArray())
                }
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun picturesListsTheDevicePicturesByDate() {
        Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "File manager")
        StartApp.settle(2)

        activity.findViewById<View>(R.id.pictures_text_view).performClick()
        StartApp.settle(2)
        assertEquals(R.id.fileManagerPicturesFragment, activity.navController.currentDestination!!.id)
        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Today's two pictures, then yesterday's one and the cell that fills its row
        assertEquals(listOf("Today", "Yesterday"), StartApp.texts(grid))
        assertEquals(6, grid.adapter!!.itemCount)
        assertEquals(listOf(1, 0, 0, 1, 0, 0), (0 until 6).map { grid.adapter!!.getItemViewType(it) })

        grid.getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "11"), opened.data)

        // no videos on the device: the screen says so
        activity.navController.popBackStack(); StartApp.settle(1)
        activity.findViewById<View>(R.id.videos_text_view).performClick()
        StartApp.settle(2)
        assertEquals(R.id.fileManagerVideosFragment, activity.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_media_text_view).visibility)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recycler_view).childCount)
    }

    @Test
    fun aSelectedPictureWithNoTypeIsSharedToAnyApp() {
        Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "File manager")
        StartApp.settle(2)
        activity.findViewById<View>(R.id.pictures_text_view).performClick()
        StartApp.settle(2)

        // the media store names no type for the picture: the share offers it to any app
        activity.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).performLongClick()
        activity.findViewById<View>(R.id.share_button).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("*/*", share.type)
    }
}
