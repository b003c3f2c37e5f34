package com.app.tlbx.ui.tools.general.calendar.utils

import android.content.Context
import androidx.annotation.RawRes

/** A raw resource's text in UTF-8. */
fun Context.readStringAsset(@RawRes id: Int): String = resources.openRawResource(id).bufferedReader().use { it.readText() }
