/*
 * Keeps the mirror screen's zoom progress and moves it in steps of 5 when the zoom buttons are
 * pressed, clamped to 0..100.
 */
package com.app.tlbx.ui.tools.general.mirror

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import com.app.tlbx.core.extensions.orZero
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class MirrorViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel2() {

    /**
     * Holds no value until first set, and MirrorFragment observes it to set the camera zoom.
     */
    val zoomSeekBarProgress = MutableLiveData<Int>()

    private fun decreaseSeekBarProgress() {
        // Runs on the main dispatcher and sets value directly, so each press sees the previous result.
        viewModelScope.launch {
            // Steps below zero are clamped: progress 3 gives -2, which is stored as 0.
            val value = zoomSeekBarProgress.value.orZero() - 5
            when {
                value < 0 -> {
                    zoomSeekBarProgress.value = 0
                }
                else -> {
                    zoomSeekBarProgress.value = value
                }
            }
        }
    }

    private fun increaseSeekBarProgress() {
        viewModelScope.launch {
            // Steps above 100 are clamped: progress 97 gives 102, which is stored as 100 and
            // becomes a zoom of 1.0 in MirrorFragment.
            val value = zoomSeekBarProgress.value.orZero() + 5
            when {
                value > 100 -> {
                    zoomSeekBarProgress.value = 100
                }
                else -> {
                    zoomSeekBarProgress.value = value
                }
            }
        }
    }

    fun onZoomInButtonClicked() {
        increaseSeekBarProgress()
    }

    fun onZoomOutButtonClicked() {
        decreaseSeekBarProgress()
    }
}
