package com.app.tlbx.mvvm.util

import android.content.Context
import android.content.Intent

/**
 * Shares a text through the system's chooser (the notepad's share of the selected notes).
 */
object ShareHelper {
    fun share(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
