/*
 * Text helpers. One copies a string to the clipboard and confirms with a message dialog that
 * closes itself. Another shares the string as plain text through the system chooser. A third
 * reformats a whole-number string with Persian digit grouping.
 */
package com.app.tlbx.core.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.app.tlbx.R
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog

/**
 * copy text to clipboard and show message to user
 */
fun String.copyToClipboard(
  context: Context,
  clipboardManager: ClipboardManager,
  fragmentManager: FragmentManager,
  label: String? = null
) {
  clipboardManager.setPrimaryClip(
    ClipData.newPlainText(label ?: "copy_text_label", this)
  )
  // The dialog closes itself after 2000 ms; the show tag is the String class name, so it is the
  // same for every copy.
  GeneralMessageDialog.Builder().setAutoDismiss(true).setDuration(2000L)
    .setMessage(context.getString(R.string.general_text_copied)).setType(3).build().show(
      fragmentManager,
      this::class.java.name
    )
}

fun String.shareText(context: Context, title: String? = null) {
  context.startActivity(
    Intent.createChooser(
      Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, this@shareText)
      },
      title ?: context.getString(R.string.general_share_message)
    )
  )
}

fun String?.formatAsPersianNumber(): String? {
  // Returns null when the string is null or is not a whole number that fits in a Long, such as
  // "12.5".
  return this?.toLongOrNull()?.formatPersian()
}
