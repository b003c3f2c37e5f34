package com.app.tlbx.mvvm.fragmentmirror

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.orZero
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class MirrorViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel2() {

    val zoomLevel = MutableLiveData<Int>()

    /**
     * Steps down by 5 and clamps at 0; an unset level counts as 0, so the first press posts 0.
     */
    private fun decreaseSeekBarProgress() {
        // Runs on the injected dispatcher, so postValue is used instead of setting value directly;
        // two quick presses can read the same old value before either post lands.
        viewModelScope.launch(ioDispatcher) {
            val value = zoomLevel.value.orZero() - 5
            when {
                value < 0 -> {
                    zoomLevel.postValue(0)
                }
                else -> {
                    zoomLevel.postValue(value)
                }
            }
        }
    }

    /**
     * Steps up by 5 and clamps at 100, e.g. 98 becomes 100.
     */
    private fun increaseSeekBarProgress() {
        viewModelScope.launch(ioDispatcher) {
            val value = zoomLevel.value.orZero() + 5
            when {
                value > 100 -> {
                    zoomLevel.postValue(100)
                }
                else -> {
                    zoomLevel.postValue(value)
                }
            }
        }
    }

    fun increaseZoom() {
        increaseSeekBarProgress()
    }

    fun decreaseZoom() {
        decreaseSeekBarProgress()
    }
}
