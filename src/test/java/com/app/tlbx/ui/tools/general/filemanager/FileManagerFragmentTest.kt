package com.app.tlbx.ui.tools.general.filemanager

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.webkit.MimeTypeMap
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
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
import java.io.File

/**
 * The home page's "File manager" shortcut opens its entries. Without storage access an entry opens nothing; with it,
 * Downloads lists its folder (folders first), a folder opens and Back goes up, the search narrows the rows, a file
 * opens in the open-file sheet (the apps that view its type) and a long press shares it through the share sheet;
 * Music gathers the audio files of the whole storage; Applications lists the installed apps, and an app's backup
 * copies its package file into Downloads.
 */
@RunWith(RobolectricTestRunner::class)
class FileManagerFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun rows(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.files_recycler_view)
        return (0 until list.childCount).map { StartApp.texts(list.getChildAt(it)).first() }
    }

    private fun row(activity: MainActivity, name: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.files_recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { StartApp.texts(it).first() == name }
    }

    /** An app of the device whose activity takes this action for this type. */
    private fun installApp(packageName: String, action: String, type: String) {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(packageName, "$packageName.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(action).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType(type)
        })
    }

    @Test
    fun downloadsListsOpensAndSharesItsFiles() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg")
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        File(downloads, "report.pdf").writeText("%PDF-1.4")
        File(downloads, "Albums").mkdirs()
        File(downloads, "Albums/song.mp3").writeBytes(ByteArray(2048))
        val storage = Environment.getExternalStorageDirectory()
        File(storage, "Music").mkdirs()
        File(storage, "Music/anthem.mp3").writeBytes(ByteArray(10))
        File(storage, "Podcasts/2024").mkdirs()
        File(storage, "Podcasts/2024/talk.mp3").writeBytes(ByteArray(10))
        File(storage, "Podcasts/notes.pdf").writeText("%PDF-1.4")
        installApp("com.example.pdfviewer", Intent.ACTION_VIEW, "application/pdf")
        installApp("com.example.mail", Intent.ACTION_SEND, "application/pdf")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "File manager")
        StartApp.settle(2)
        assertEquals(R.id.fileManagerFragment, activity.navController.currentDestination!!.id)

        // no storage access yet: the entry asks for it and opens nothing
        activity.findViewById<View>(R.id.downloads_text_view).performClick()
        StartApp.settle(1)
        assertEquals(R.id.fileManagerFragment, activity.navController.currentDestination!!.id)

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.downloads_text_view).performClick()
        StartApp.settle(1)
        assertEquals(R.id.filesFragment, activity.navController.currentDestination!!.id)
        assertEquals(listOf("Albums", "report.pdf"), rows(activity))

        row(activity, "Albums").performClick()
        StartApp.settle(1)
        assertEquals(listOf("song.mp3"), rows(activity))
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        activity.dispatchKeyEvent(back)
        StartApp.settle(1)
        assertEquals(listOf("Albums", "report.pdf"), rows(activity))

        val search = activity.findViewById<SearchView>(R.id.search_view)
        search.setQuery("nothing", false); StartApp.settle(1)
        assertEquals(emptyList<String>(), rows(activity))
        search.setQuery("rep", false); StartApp.settle(1)
        assertEquals(listOf("report.pdf"), rows(activity))

        // a file opens in the sheet of the apps that view it; the chosen one gets the file
        row(activity, "report.pdf").performClick()
        StartApp.settle(1)
        val openSheet = activity.supportFragmentManager.fragments.last().requireView()
        assertEquals(listOf("com.example.pdfviewer.Main"), StartApp.texts(openSheet)) // the label the device gives the activity
        openSheet.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("com.example.pdfviewer", opened.component!!.packageName)
        assertEquals("application/pdf", opened.type)
        assertEquals("%PDF-1.4", app.contentResolver.openInputStream(opened.data!!)!!.reader().readText())

        // a long press shares it with the app that takes it
        StartApp.settle(1)
        row(activity, "report.pdf").performLongClick()
        StartApp.settle(1)
        val shareSheet = activity.supportFragmentManager.fragments.last().requireView()
        val targets = shareSheet.findViewById<RecyclerView>(R.id.share_recycler_view)
        assertEquals(listOf("com.example.mail.Main"), StartApp.texts(targets))
        targets.getChildAt(0).performClick()
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("com.example.mail", shared.component!!.packageName)
        assertTrue(shared.hasExtra(Intent.EXTRA_STREAM))

        // Music gathers the audio files of the whole storage
        activity.navController.popBackStack(); StartApp.settle(1)
        activity.findViewById<View>(R.id.musics_text_view).performClick()
        StartApp.settle(1)
        assertEquals(listOf("anthem.mp3", "talk.mp3"), rows(activity))

        // Applications lists the apps the user installed; the search finds one and its backup lands in Downloads
        val apk = File(app.filesDir, "notes.apk").apply { writeText("apk bytes") }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            versionName = "2.1"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.notes"
                sourceDir = apk.path
                nonLocalizedLabel = "Notes"
            }
        })
        activity.navController.popBackStack(); StartApp.settle(1)
        activity.findViewById<View>(R.id.applications_text_view).performClick()
        StartApp.settle(2)
        assertEquals(R.id.appsListFragment, activity.navController.currentDestination!!.id)
        val apps = activity.findViewById<RecyclerView>(R.id.apps_recycler_view)
        activity.findViewById<SearchView>(R.id.search_view).setQuery("note", false); StartApp.settle(1)
        assertEquals("Notes", StartApp.texts(apps).first())
        apps.getChildAt(0).findViewById<View>(R.id.backup_image_view).performClick()
        StartApp.settle(2)
        assertEquals("apk bytes", File(downloads, "Notes.apk").readText())
    }
}
