package com.app.tlbx.core.util

import android.content.Context
import app.bindingadapters.CommonUtils

/**
 * Whether the device has a network connection (the view models' network.NetworkSettingsRepository,
 * which ApplicationModule builds from the application context): an active
 * connection, or one being set up, counts as online.
 */
class NetworkSettingsRepository(private val context: Context) {
    fun isOnline(): Boolean = CommonUtils.isNetworkAvailable(context)
}
