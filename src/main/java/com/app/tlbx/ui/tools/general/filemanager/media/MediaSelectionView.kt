package com.app.tlbx.ui.tools.general.filemanager.media

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The media screen's loading indicator:
 * shown while the media store is read.
 */
class MediaSelectionView(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
    fun setSelectionState(loading: Boolean) {
        visibility = if (loading) VISIBLE else GONE
    }
}
