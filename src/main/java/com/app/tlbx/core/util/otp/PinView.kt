package com.app.tlbx.core.util.otp

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The one-time code field of the verification screens: a digits-only text field whose length the layout sets; the screen reads its text.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs)
