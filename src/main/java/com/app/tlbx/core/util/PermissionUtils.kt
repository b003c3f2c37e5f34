package com.app.tlbx.core.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * The requests still waiting for an answer (BaseViewBindingActivity hands it the activity's results), keyed by
 * activity and request code, each resolved once. The older mvvm.util.PermissionUtils (the mvvm screens' requests,
 * over the permission sheet) keeps the same rules under other names (resolvePendingRequest,
 * onRequestPermissionsResult); its answers go there too.
 */
object PermissionUtils {

    /** A request sent to the system or to a settings screen, with the permission it asked for (null: a setting). */
    class PendingRequest(
        val activity: FragmentActivity,
        val requestCode: Int,
        val permission: String?,
        val callback: (Boolean, Int) -> Unit
    )

    internal val pendingRequests: MutableList<PendingRequest> = ArrayList()

    private fun find(activity: FragmentActivity?, requestCode: Int) =
        pendingRequests.find { it.activity == activity && it.requestCode == requestCode }

    /**
     * The location permission (request code 200, what LocationHelper checks): answered at once when
     * granted, else asked of the system and answered by handlePermissionsResult.
     */
    fun ensureLocationEnabled(activity: FragmentActivity, callback: (Boolean, Int) -> Unit) =
        requestFineLocation(activity, LOCATION_REQUEST_CODE, callback)

    /** The same request for the compass, under request code 204 (what CompassFragment checks). */
    fun requestLocationPermission(activity: FragmentActivity, callback: (Boolean, Int) -> Unit) =
        requestFineLocation(activity, 204, callback)

    private fun requestFineLocation(activity: FragmentActivity, requestCode: Int, callback: (Boolean, Int) -> Unit) {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true, requestCode)
        } else {
            pendingRequests.add(PendingRequest(activity, requestCode, permission, callback))
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

    private const val LOCATION_REQUEST_CODE = 200

    /**
     * The storage permission a receipt image is shared with (the payment result sheet's call), in the same
     * way: answered at once when granted or not needed (Android 10 and later), else asked of the system.
     */
    fun withPermission(activity: FragmentActivity, callback: (Boolean, Int) -> Unit) {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (android.os.Build.VERSION.SDK_INT >= 29 ||
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true, STORAGE_REQUEST_CODE)
        } else {
            pendingRequests.add(PendingRequest(activity, STORAGE_REQUEST_CODE, permission, callback))
            ActivityCompat.requestPermissions(activity, arrayOf(permission), STORAGE_REQUEST_CODE)
        }
    }

    private const val STORAGE_REQUEST_CODE = 201

    /** A settings screen answered (code 207): granted when it returned RESULT_OK. */
    fun handleActivityResult(activity: FragmentActivity?, requestCode: Int, resultCode: Int, data: Intent?) {
        val request = find(activity, requestCode) ?: return
        pendingRequests.remove(request)
        request.callback(resultCode == Activity.RESULT_OK, requestCode)
    }

    /** Back from the app's settings: the permission is checked again, since no grant result comes. */
    fun handleRequestCode(activity: FragmentActivity?, requestCode: Int) {
        // the mvvm screens' requests (mvvm.util.PermissionUtils) are answered through the same activity
        com.app.tlbx.mvvm.util.PermissionUtils.resolvePendingRequest(activity, requestCode)
        val request = find(activity, requestCode) ?: return
        pendingRequests.remove(request)
        val granted = request.permission?.let {
            ContextCompat.checkSelfPermission(request.activity, it) == PackageManager.PERMISSION_GRANTED
        } ?: false
        request.callback(granted, requestCode)
    }

    /** The system's answer; empty arrays (an interrupted request) leave the request pending. */
    fun handlePermissionsResult(
        activity: FragmentActivity?,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        pendingRequests.removeAll { it.activity.isDestroyed }
        if (permissions.isEmpty() || grantResults.isEmpty()) return
        com.app.tlbx.mvvm.util.PermissionUtils.onRequestPermissionsResult(activity, requestCode, arrayOf(*permissions), grantResults)
        val request = pendingRequests.find {
            it.activity == activity && it.requestCode == requestCode && it.permission == permissions[0]
        } ?: return
        pendingRequests.remove(request)
        request.callback(grantResults[0] == PackageManager.PERMISSION_GRANTED, requestCode)
    }
}
