package com.app.tlbx.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.app.tlbx.R

/**
 * The login and verification screens' action button: while a request runs it shows the loading
 * label and takes no taps, then gets its own label back.
 */
class LoadableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {
    private var label: CharSequence? = null

    var isLoading: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                label = text
                text = context.getString(R.string.general_loading)
            } else {
                text = label
            }
            isClickable = !value
        }
}
