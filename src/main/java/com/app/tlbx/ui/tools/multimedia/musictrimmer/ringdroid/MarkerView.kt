package com.app.tlbx.ui.tools.multimedia.musictrimmer.ringdroid

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The handle drawn at the start or end position of
 * the chosen part; the screen moves it along the waveform.
 */
class MarkerView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
