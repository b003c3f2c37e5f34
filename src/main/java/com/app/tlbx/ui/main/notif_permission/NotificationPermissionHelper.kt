package com.app.tlbx.ui.main.notif_permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * MainActivity adds it to its lifecycle: from Android 13 on, notifications
 * need a runtime permission; it is asked once the activity is created, when not granted yet.
 */
class NotificationPermissionHelper(private val requestingActivity: ComponentActivity) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (ContextCompat.checkSelfPermission(requestingActivity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requestingActivity, arrayOf(permission), REQUEST_CODE)
        }
    }

    companion object {
        const val REQUEST_CODE = 208
    }
}
