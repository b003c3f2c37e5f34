package com.app.tlbx.mvvm.util

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.app.tlbx.R

// The typefaces the FCM service draws its notification text in: titles in the app's bold face, descriptions in its regular face.

fun getTitleFont(context: Context): Typeface =
    ResourcesCompat.getFont(context, R.font.font_bold) ?: Typeface.DEFAULT_BOLD

fun getDescFont(context: Context): Typeface =
    ResourcesCompat.getFont(context, R.font.font_regular) ?: Typeface.DEFAULT
