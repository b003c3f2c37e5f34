package com.app.tlbx.domain.model.onetimemessage

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * What the one-time message sheet shows; passed as its "model" navigation argument.
 */
@Parcelize
data class OneTimeMessageFragmentModel(
    val title: String,
    val message: String,
    @DrawableRes val imageRes: Int
) : Parcelable
