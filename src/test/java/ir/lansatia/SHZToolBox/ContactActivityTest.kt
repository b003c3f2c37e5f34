/*
 * Tests the contacts activity under Robolectric, first refused and then allowed. A denial is
 * delivered straight to the activity's permission callback, and the container must then stay empty
 * while a toast shows the allow_contact string. Then a one-row cursor is served for the phone
 * contacts URI and READ_CONTACTS is granted before a second activity is built. That activity's
 * list fragment must show the row's name and number.
 */
package ir.lansatia.SHZToolBox

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import ir.lansatia.SHZToolBox_demo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowToast

/**
 * The older toolbox's contacts, started as Android starts a declared activity: with the contacts allowed, the list
 * shows the phone's contacts from the contacts provider; refused, no list is added and the user is told why.
 */
@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theAllowedContactsAreListedAndARefusalAddsNothing() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val refused = Robolectric.buildActivity(ContactActivity::class.java,
            Intent(context, ContactActivity::class.java)).setup().get()
        // Delivers the READ_CONTACTS denial with request code 7301 directly, without any system
        // permission dialog.
        refused.onRequestPermissionsResult(7301, arrayOf(Manifest.permission.READ_CONTACTS),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        StartApp.settle(1)
        // No fragment in the container means the refusal added no list.
        assertNull(refused.supportFragmentManager.findFragmentById(R.id.container))
        assertEquals(context.getString(R.string.allow_contact), ShadowToast.getTextOfLatestToast())

        val phone = RoboCursor()
        // The five columns and the single row below form the cursor's content, with a null
        // thumbnail URI and a photo id of 0.
        phone.setColumnNames(listOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_THUMBNAIL_URI, Phone.PHOTO_ID))
        phone.setResults(arrayOf(arrayOf<Any?>(7L, "Sara Ahmadi", "09121234567", null, 0L)))
        // Registering the cursor for Phone.CONTENT_URI makes any query on that URI through this
        // resolver return it.
        shadowOf(context.contentResolver).setCursor(Phone.CONTENT_URI, phone)
        // Granted before the second activity is built, so it loads the list straight away.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS)
        val screen = Robolectric.buildActivity(ContactActivity::class.java,
            Intent(context, ContactActivity::class.java)).setup().get()
        StartApp.settle(1)
        val list = screen.supportFragmentManager.findFragmentById(R.id.container)!!.requireView() as ListView
        assertEquals(1, list.adapter.count)
        // A null convert view makes the adapter inflate a new row. text1 carries the display name
        // and text2 the number.
        val row = list.adapter.getView(0, null, list)
        assertEquals("Sara Ahmadi", row.findViewById<TextView>(android.R.id.text1).text.toString())
        assertEquals("09121234567", row.findViewById<TextView>(android.R.id.text2).text.toString())
    }
}
