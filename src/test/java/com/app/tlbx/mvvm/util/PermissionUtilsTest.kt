/*
 * Tests PermissionUtils.requestLocation on a MainActivity under Robolectric, with the backend
 * started before each test and stopped after it. Each test asks for the location permission with a
 * callback that appends granted and the request code to answers. It then drives the
 * PermissionBottomSheetDialog found in the activity's fragment manager, and feeds the activity a
 * permission result by hand. The order is fixed: the explaining sheet first, then the positive
 * button's system request, then the result.
 */
package com.app.tlbx.mvvm.util

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.permissionbottomsheetdialog.PermissionBottomSheetDialog
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A mvvm screen's permission request through the permission sheet: the sheet explains the request, its positive
 * button asks the system, and the activity's answer reaches the caller; a refusal shows the reject sheet, whose
 * first button reports the refusal.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Collects each callback call as granted paired with the request code; JUnit makes a new
     * instance per test, so each test starts with an empty list.
     */
    private val answers = mutableListOf<Pair<Boolean, Int>>()

    @Before
    fun start() {
        backend.Backend.start()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        StartApp.settle(1)
    }

    @After
    fun stop() = backend.Backend.stop()

    /**
     * Takes the sheet added last, so after a refusal it finds the reject sheet rather than the
     * first sheet.
     */
    private fun sheet(): PermissionBottomSheetDialog =
        activity.supportFragmentManager.fragments.filterIsInstance<PermissionBottomSheetDialog>().last()

    private fun clickOn(id: Int) {
        sheet().requireView().findViewById<TextView>(id).performClick()
        StartApp.settle(1)
    }

    private fun answer(result: Int) {
        // Robolectric does not answer a permission request by itself, so the result goes straight
        // to the activity with request code 200, the code the callback is expected to pass on.
        activity.onRequestPermissionsResult(200, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(result))
        StartApp.settle(1)
    }

    @Test
    fun grantedAfterTheSheetReachesTheCaller() {
        PermissionUtils.requestLocation(activity) { granted, code -> answers += granted to code }
        StartApp.settle(1)
        val texts = sheet().requireView()
        assertEquals(activity.getString(R.string.general_location_req_reason), texts.findViewById<TextView>(R.id.message_text_view).text.toString())
        // The positive button must start a system request for ACCESS_FINE_LOCATION, which
        // Robolectric records as the last requested permission.
        clickOn(R.id.positive_button)
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(listOf(true to 200), answers)
    }

    @Test
    fun refusalShowsTheRejectSheetWhoseFirstButtonReportsIt() {
        PermissionUtils.requestLocation(activity) { granted, code -> answers += granted to code }
        StartApp.settle(1)
        clickOn(R.id.positive_button)
        // A denial must replace the outcome with the reject sheet; its positive button, not the
        // denial itself, delivers false to the callback.
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(activity.getString(R.string.general_location_reject_message),
            sheet().requireView().findViewById<TextView>(R.id.message_text_view).text.toString())
        clickOn(R.id.positive_button)
        assertEquals(listOf(false to 200), answers)
    }

    @Test
    fun aSheetRecreatedWithoutItsCallbacksCloses() {
        PermissionUtils.requestLocation(activity) { granted, code -> answers += granted to code }
        StartApp.settle(1)
        // After recreate, the restored sheet no longer has the requestLocation callback, and it is
        // expected to close, leaving none in the new activity's fragment manager.
        controller.recreate()
        StartApp.settle(1)
        assertEquals(0, controller.get().supportFragmentManager.fragments.filterIsInstance<PermissionBottomSheetDialog>().size)
    }
}
