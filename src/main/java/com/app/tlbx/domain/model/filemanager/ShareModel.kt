package com.app.tlbx.domain.model.filemanager

import android.content.Intent
import android.graphics.Bitmap

/**
 * A share target of the file manager's share sheet: the app's
 * name and icon, and the intent that sends the file to it.
 */
data class ShareModel(val title: String, val image: Bitmap?, val intent: Intent)
