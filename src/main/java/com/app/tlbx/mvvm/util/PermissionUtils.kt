package com.app.tlbx.mvvm.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.app.tlbx.mvvm.bottomsheetdialogs.permissionbottomsheetdialog.PermissionBottomSheetDialog
import ir.lansatia.SHZToolBox_demo.R

/**
 * Request codes 200 to 206 are matched against system and settings results, so each permission
 * needs its own code.
 */
object PermissionUtils {

    /**
     * Permission requests sent to the system that are still waiting for a result.
     */
    private val pendingRequests: MutableList<PermissionResult> = ArrayList()

    /**
     * Checks if the app has been granted the requested permission.
     *
     * If the permission is granted, it executes the [onResult] with a `true` result.
     * If not granted, it displays a bottom sheet dialog to request the permission.
     *
     * @param activity The `FragmentActivity` from which the permission request is initiated.
     * @param permission The Android system permission to be requested.
     * @param requestCode A unique identifier for the permission request.
     * @param title The title message for the permission dialog.
     * @param requestMessage The message explaining why the permission is required.
     * @param rejectMessage The message shown if the user denies the permission.
     * @param onResult A lambda to return the result: `true` if granted, `false` if denied.
     */
    private fun checkAndRequest(
        activity: FragmentActivity,
        permission: String,
        requestCode: Int,
        title: String,
        requestMessage: String,
        rejectMessage: String,
        onResult: (Boolean, Int) -> Unit
    ) {
        // The item message is empty here; only requestPermissionWithRationale supplies one.
        val permissionResult = PermissionResult(
            activity, permission, requestCode,
            title, requestMessage,
            rejectMessage, onResult,
            ""
        )

        if (isGranted(activity, permission)) {
            // The callback is posted so it runs after this call returns, in the same order as the
            // dialog path.
            activity.window.decorView.post { onResult(true, requestCode) }
        } else {
            // The dialog gets the permission's own request code, which its cancel button reports;
            // the system request itself uses the code stored in permissionResult.
            showBottomSheetPermission(
                permissionResult, PermissionType.REQUEST_PERMISSION.ordinal, requestCode
            )
        }
    }

    /**
     * Checks whether a specific permission is granted.
     *
     * @param context Context used to check the permission status.
     * @param permission The permission string to check (e.g., [Manifest.permission.CAMERA]).
     * @return `true` if the permission is granted, `false` otherwise.
     */
    private fun isGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context, permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Notifies the result callback with `false` and code 190 when the dialog is cancelled.
     *
     * @param permissionResult The `PermissionResult` object containing the permission request details.
     */
    private fun notifyCancelled(permissionResult: PermissionResult?) {
        // This reports 190 instead of the request's own code, and it removes the entry from
        // pendingRequests.
        permissionResult?.callback()?.invoke(false, 190)
        pendingRequests.remove(permissionResult)
    }

    /**
     * Handles the second action of the permission dialog.
     *
     * For a request dialog it reports `false` to the callback and drops the request;
     * for a rejection dialog it opens the app settings.
     *
     * @param permissionResult The [PermissionResult] object containing permission callback and metadata.
     * @param permissionsEnum The dialog type, an ordinal of [PermissionType].
     * @param requestCode The request code passed to the callback.
     */
    private fun handleRequestDenied(
        permissionResult: PermissionResult?, permissionsEnum: Int, requestCode: Int
    ) {
        if (permissionsEnum == PermissionType.REQUEST_PERMISSION.ordinal) {
            permissionResult?.callback()?.invoke(false, requestCode)
            pendingRequests.remove(permissionResult)
        } else if (permissionsEnum == PermissionType.REJECT_PERMISSION.ordinal) {
            // The entry stays pending. openAppSettings reuses its request code, so
            // resolvePendingRequest can report the result when the user returns from settings.
            openAppSettings(permissionResult)
        }
    }

    /**
     * Handles the first action of the permission dialog.
     *
     * For a request dialog it asks the system for the permission;
     * for a rejection dialog it reports `false` to the callback and drops the request.
     *
     * @param permissionsResult The [PermissionResult] object containing permission details.
     * @param permissionsEnum The dialog type, an ordinal of [PermissionType].
     * @param requestCode The request code passed to the callback.
     */
    private fun handleRetryOrDeny(
        permissionsResult: PermissionResult?,
        permissionsEnum: Int,
        requestCode: Int
    ) {
        if (permissionsEnum == PermissionType.REQUEST_PERMISSION.ordinal) {
            permissionsResult?.let { requestPermission(it) }
        } else if (permissionsEnum == PermissionType.REJECT_PERMISSION.ordinal) {
            permissionsResult?.callback()?.invoke(false, requestCode)
            pendingRequests.remove(permissionsResult)
        }
    }

    /**
     * Opens the app settings screen, allowing the user to manually grant permissions.
     *
     * This method triggers the [Settings.ACTION_APPLICATION_DETAILS_SETTINGS] intent,
     * directing the user to the app's system settings page.
     *
     * @param permissionResult The [PermissionResult] object containing the activity context and request code.
     */
    private fun openAppSettings(permissionResult: PermissionResult?) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A "package" URI with this app's package name opens this app's details page.
        val uri =
            Uri.fromParts("package", permissionResult?.activity()?.packageName, null)
        intent.data = uri
        // Returning from settings delivers this request code to onActivityResult, which should
        // call resolvePendingRequest.
        permissionResult?.activity()?.startActivityForResult(
            intent, permissionResult.requestCode()
        )
    }

    /**
     * Requests the specified permission from the user.
     *
     * This method stores the permission request in the pending list,
     * then triggers the native permission request dialog using [ActivityCompat.requestPermissions].
     *
     * @param permissionResult A [PermissionResult] object containing the activity context,
     *                       permission string, request code, and callback reference.
     */
    private fun requestPermission(permissionResult: PermissionResult) {
        // The entry is added before the system request, so the result handlers can find it by
        // activity, code and permission.
        pendingRequests.add(permissionResult)
        ActivityCompat.requestPermissions(
            permissionResult.activity(),
            arrayOf(permissionResult.permission()),
            permissionResult.requestCode()
        )
    }

    /**
     * Displays a bottom sheet dialog for either requesting or explaining a permission.
     *
     * Depending on the type of action (`permissionsEnum`), this dialog shows different messages and button labels.
     *
     * @param permissionResult The [PermissionResult] containing permission details and callback.
     * @param permissionsEnum `0` for initial request message, `1` for rejection explanation.
     * @param requestCode The code used to track the specific permission request.
     */
    private fun showBottomSheetPermission(
        permissionResult: PermissionResult, permissionsEnum: Int, requestCode: Int
    ) {
        var dialogMessage: String? = null
        val resources = permissionResult.activity().resources
        var positiveButton: String? = null
        var negativeButton: String? = null

        if (permissionsEnum == PermissionType.REQUEST_PERMISSION.ordinal) {
            dialogMessage = permissionResult.requestMessage()
            positiveButton = resources.getString(R.string.general_give_permission)
            negativeButton = resources.getString(R.string.general_cancel)
        } else if (permissionsEnum == PermissionType.REJECT_PERMISSION.ordinal) {
            dialogMessage = permissionResult.rejectMessage()
            positiveButton = resources.getString(R.string.general_cancel)
            negativeButton = resources.getString(R.string.general_change_setting)
        }

        // The three lambdas handle, in order: the positive button, the negative button, and
        // dismissal.
        val permissionBottomSheetDialog = PermissionBottomSheetDialog(
            { handleRetryOrDeny(permissionResult, permissionsEnum, requestCode) },
            { handleRequestDenied(permissionResult, permissionsEnum, requestCode) },
            { notifyCancelled(permissionResult) }
        )

        val bundle = Bundle()
        bundle.putString("item_message", permissionResult.itemMessage())
        bundle.putString("title", permissionResult.title())
        bundle.putString("message", dialogMessage)
        bundle.putString("positive_button", positiveButton)
        bundle.putString("negative_button", negativeButton)
        permissionBottomSheetDialog.arguments = bundle as Bundle

        permissionBottomSheetDialog.show(
            permissionResult.activity().supportFragmentManager, PermissionUtils::class.java.name
        )
    }

    /**
     * Requests Camera permission from the user.
     *
     * Checks if the `CAMERA` permission is granted. If not, a permission dialog is shown
     * with titles and reasons localized to the app.
     *
     * @param activity The hosting activity.
     * @param onResult A function to handle the result (`true` if granted, `false` otherwise).
     */
    fun requestCamera(
        activity: FragmentActivity,
        onResult: (Boolean, Int) -> Unit,
    ) {
        checkAndRequest(
            activity,
            Manifest.permission.CAMERA,
            201,
            activity.resources.getString(R.string.general_permission_title_camera),
            activity.resources.getString(R.string.general_camera_req_reason),
            activity.resources.getString(R.string.general_camera_reject_message),
            onResult
        )
    }

    /**
     * Requests Fine Location permission from the user.
     *
     * This permission is required to access precise device location.
     * A localized permission dialog is shown if not already granted.
     *
     * @param activity The hosting activity.
     * @param onResult A function to handle the permission result (`true` if granted, `false` otherwise).
     */
    fun requestLocation(
        activity: FragmentActivity,
        onResult: (Boolean, Int) -> Unit,
    ) {
        checkAndRequest(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION,
            200,
            activity.resources.getString(R.string.general_permission_title_location),
            activity.resources.getString(R.string.general_location_req_reason),
            activity.resources.getString(R.string.general_location_reject_message),
            onResult
        )
    }

    /**
     * Requests a permission with caller-supplied texts.
     *
     * If the permission is already granted, reports `true`; otherwise shows the
     * request bottom sheet with the given texts.
     *
     * @param activity The hosting activity.
     * @param permission The Android permission to request (e.g., `Manifest.permission.CAMERA`).
     * @param requestCode A unique request code used to track the request.
     * @param title The title text displayed in the bottom sheet dialog.
     * @param requestMessage The explanation of why the permission is needed.
     * @param rejectMessage The message shown to guide the user if they deny the permission.
     * @param itemMessage The specific item name being accessed (for display context).
     * @param onResult Callback with the result: `true` if granted, `false` otherwise.
     */
    fun requestPermissionWithRationale(
        activity: FragmentActivity,
        permission: String?,
        requestCode: Int,
        title: String?,
        requestMessage: String?,
        rejectMessage: String?,
        itemMessage: String?,
        onResult: (Boolean, Int) -> Unit
    ) {
        // Any null argument throws a NullPointerException here or below, before any dialog is
        // shown.
        val isGranted = isGranted(activity, permission!!)
        if (isGranted) {
            activity.window.decorView.post { onResult(true, requestCode) }
        } else {
            val permissionResult = PermissionResult(
                activity, permission, requestCode,
                title!!, requestMessage!!, rejectMessage!!, onResult,
                itemMessage!!
            )
            // This is a request dialog whose cancel button reports the caller-supplied code.
            showBottomSheetPermission(
                permissionResult,
                PermissionType.REQUEST_PERMISSION.ordinal,
                requestCode
            )
        }
    }

    /**
     * Requests Read Contacts permission from the user.
     *
     * This permission allows the app to access the contact list on the device.
     * A localized dialog is shown if not already granted.
     *
     * @param activity The hosting activity.
     * @param onResult A function to handle the result (`true` if granted, `false` otherwise).
     */
    fun requestContacts(
        activity: FragmentActivity, onResult: (Boolean, Int) -> Unit
    ) {
        checkAndRequest(
            activity,
            Manifest.permission.READ_CONTACTS,
            206,
            activity.resources.getString(R.string.general_permission_title_contact),
            activity.resources.getString(R.string.general_read_contact_req_reason),
            activity.resources.getString(R.string.general_read_contact_reject_message),
            onResult
        )
    }

    /**
     * Requests Read External Storage permission from the user.
     *
     * This allows the app to read files from shared storage (e.g., images, videos).
     * A localized permission dialog is shown if not already granted.
     *
     * @param activity The hosting activity.
     * @param onResult A function to handle the result (`true` if granted, `false` otherwise).
     */
    fun requestStorageRead(
        activity: FragmentActivity, onResult: (Boolean, Int) -> Unit
    ) {
        checkAndRequest(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            203,
            activity.resources.getString(R.string.general_permission_title_storage),
            activity.resources.getString(R.string.general_storage_req_reason),
            activity.resources.getString(R.string.general_storage_reject_message),
            onResult
        )
    }

    /**
     * Requests the `RECORD_AUDIO` permission from the user.
     *
     * @param activity The host activity where permission is requested.
     * @param onResult A callback returning `true` if the permission is granted, `false` otherwise,
     *                 along with the corresponding request code.
     */
    fun requestRecordAudio(
        activity: FragmentActivity,
        onResult: (Boolean, Int) -> Unit,
    ) {
        checkAndRequest(
            activity,
            Manifest.permission.RECORD_AUDIO,
            205,
            activity.resources.getString(R.string.general_permission_title_record_audio),
            activity.resources.getString(R.string.general_record_audio_req_reason),
            activity.resources.getString(R.string.general_record_audio_reject_message),
            onResult
        )
    }

    /**
     * Requests the `WRITE_EXTERNAL_STORAGE` permission from the user.
     *
     * @param activity The host activity where permission is requested.
     * @param onResult A callback returning `true` if the permission is granted, `false` otherwise,
     *                 along with the corresponding request code.
     */
    fun requestStorageWrite(
        activity: FragmentActivity,
        onResult: (Boolean, Int) -> Unit,
    ) {
        checkAndRequest(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            202,
            activity.resources.getString(R.string.general_permission_title_storage),
            activity.resources.getString(R.string.general_storage_req_reason),
            activity.resources.getString(R.string.general_storage_reject_message),
            onResult
        )
    }

    /**
     * Handles permission result from `onActivityResult`.
     *
     * If the permission is granted, sends `true` to the callback.
     * Otherwise, returns `false`. This is useful when the user re-enables the permission
     * through system settings.
     *
     * @param activity The current hosting activity.
     * @param requestCode The code used when initiating the request.
     */
    fun resolvePendingRequest(
        activity: FragmentActivity?,
        requestCode: Int
    ) {
        // If several entries match, find returns the first, and only that one is resolved and
        // removed.
        val request = pendingRequests.find {
            it.activity() == activity && it.requestCode() == requestCode
        }

        request?.let {
            // The current permission state is checked again, because the settings screen returns
            // no grant result.
            if (isGranted(it.activity(), it.permission())) {
                it.callback().invoke(true, requestCode)
            } else {
                it.callback().invoke(false, requestCode)
            }
            // The entry is removed whether or not the permission was granted, so each request gets
            // exactly one callback.
            pendingRequests.remove(it)
        }
    }

    /**
     * Handles the result of the permission request from `onRequestPermissionsResult`.
     *
     * If the permission is granted, calls the callback with `true`.
     * If denied but the rejection message is empty, calls the callback with `false`.
     * Otherwise, shows a bottom sheet dialog to guide the user to app settings.
     *
     * @param activity The hosting activity.
     * @param requestCode The request code associated with the permission request.
     * @param permissions The requested permissions.
     * @param grantResults The result of the permission request.
     */
    fun onRequestPermissionsResult(
        activity: FragmentActivity?,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Requests of a destroyed (recreated) activity can never be matched again; they are dropped.
        pendingRequests.removeAll { it.activity().isDestroyed }
        // The system passes empty arrays when the request is interrupted. No callback fires then,
        // and the entry stays pending.
        if (permissions.isEmpty()) return

        // Only the first permission is checked, because requestPermission always asks for exactly
        // one.
        val request = pendingRequests.find {
            it.activity() == activity
                    && it.requestCode() == requestCode
                    && it.permission() == permissions[0]
        }

        request?.let {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                it.callback().invoke(true, requestCode)
                pendingRequests.remove(it)
            } else {
                // With an empty reject message, the denial is reported directly and no settings
                // dialog is shown.
                if (TextUtils.isEmpty(it.rejectMessage())) {
                    it.callback().invoke(false, requestCode)
                    pendingRequests.remove(it)
                } else {
                    // The entry stays pending, so the rejection dialog or a return from settings
                    // can still resolve it.
                    showBottomSheetPermission(
                        it, PermissionType.REJECT_PERMISSION.ordinal, requestCode
                    )
                }
            }
        }
    }
}
