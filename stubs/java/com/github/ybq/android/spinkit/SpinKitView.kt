package com.github.ybq.android.spinkit

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Stand-in for com.github.ybq:Android-SpinKit's SpinKitView (the library is not served): a
 * spinning, indeterminate ProgressBar with the members the app calls, the four-argument
 * constructor and setColor, which tints the spinner.
 */
class SpinKitView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    ProgressBar(context, attrs, defStyleAttr, defStyleRes) {

    init {
        isIndeterminate = true
    }

    fun setColor(color: Int) {
        indeterminateTintList = ColorStateList.valueOf(color)
    }
}
