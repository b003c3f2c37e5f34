/*
 * Holds the magnifier screen's state as LiveData: the freeze flag, white balance, exposure
 * progress, streaming flag and the last captured image. The shutter turns the captured image into
 * a photo event only while frozen, and otherwise raises an error event. saveImage writes the bytes
 * through the repository on the IO dispatcher. Freezing swaps the white balance icon for a
 * disabled one until unfreezing re-posts the current white balance.
 */
package com.app.tlbx.ui.tools.general.magnifier

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.otaliastudios.cameraview.controls.WhiteBalance
import app.repository.ImageSaver as ImageFileRepository
import app.resource.Resource
import com.app.tlbx.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

class MagnifierViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val imageFileRepository: ImageFileRepository
) : BaseViewModel2() {

    /**
     * Has no initial value, unlike frozen and whiteBalance, so observers get nothing until
     * something sets it.
     */
    private val exposureProgress = MutableLiveData<Int>()
    private val isStreaming = MutableLiveData<Boolean>()
    private val frozen = MutableLiveData(false)
    private val whiteBalance = MutableLiveData(WhiteBalance.AUTO)

    private val mutableCapturedImage = MutableLiveData<ByteArray>()
    private val capturedImage: LiveData<ByteArray> = mutableCapturedImage

    private val mutablePhotoEvent = MutableLiveData<Event<ByteArray>>()
    private val photoEvent: LiveData<Event<ByteArray>> = mutablePhotoEvent

    private val mutableErrorEvent = MutableLiveData<Event<Unit>>()
    private val errorEvent: LiveData<Event<Unit>> = mutableErrorEvent

    /**
     * Timestamp to the millisecond in US locale, so names order by time and use ASCII digits:
     * "Magnifier-" then year-month-day-hour-minute-second-millis.
     */
    private fun generateFileName(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
        return "Magnifier-${sdf.format(System.currentTimeMillis())}"
    }

    fun onWhiteBalanceButtonClicked() {
        viewModelScope.launch {
            // Steps to the next enum value and wraps from the last back to the first; a null value
            // gives index -1 and so lands on the first.
            val currentIdx = WhiteBalance.values().indexOf(whiteBalance.value)
            if (currentIdx == WhiteBalance.values().size - 1) {
                whiteBalance.value = WhiteBalance.values()[0]
            } else {
                whiteBalance.value = WhiteBalance.values()[currentIdx + 1]
            }
        }
    }

    fun getCapturedImage(): LiveData<ByteArray> = capturedImage

    fun getPhotoEvent(): LiveData<Event<ByteArray>> = photoEvent

    fun getFrozenEvent(): LiveData<Event<Unit>> {
        // Builds a new mediator on each call; it emits only when frozen turns true, never on
        // unfreeze.
        return MediatorLiveData<Event<Unit>>().apply {
            addSource(getFrozen()) { frozen ->
                if (frozen) value = Event(Unit)
            }
        }
    }

    fun getErrorEvent(): LiveData<Event<Unit>> = errorEvent

    fun getWhiteBalance(): LiveData<WhiteBalance> = whiteBalance

    /** Made once, so the screen's binding observes one LiveData rather than a new one at every rebind. */
    private val whiteBalanceIcon: LiveData<Int> = whiteBalanceIconLiveData()

    fun getWhiteBalanceIcon(): LiveData<Int> = whiteBalanceIcon

    private fun whiteBalanceIconLiveData(): LiveData<Int> {
        val result = MediatorLiveData<Int>()

        result.value = R.drawable.svg_ic_white_balance_0

        result.addSource(whiteBalance) { wb ->
            if (frozen.value == true) return@addSource
            // Each listed value has its own icon; any other value, including null, falls back to
            // the auto icon.
            result.value = when (wb) {
                WhiteBalance.AUTO -> R.drawable.svg_ic_white_balance_0
                WhiteBalance.INCANDESCENT -> R.drawable.svg_ic_white_balance_20
                WhiteBalance.FLUORESCENT -> R.drawable.svg_ic_white_balance_40
                WhiteBalance.DAYLIGHT -> R.drawable.svg_ic_white_balance_60
                WhiteBalance.CLOUDY -> R.drawable.svg_ic_white_balance_80
                else -> R.drawable.svg_ic_white_balance_0
            }
        }

        result.addSource(getFrozen()) { frozen ->
            if (frozen) {
                // While frozen, this icon wins; later white balance emissions leave it in place.
                result.value = R.drawable.svg_ic_white_balance_disabled
            } else {
                // Re-post the current white balance so the icon source emits again
                whiteBalance.postValue(whiteBalance.value)
            }
        }

        return result
    }

    fun getExposureProgressLiveData(): MutableLiveData<Int> = exposureProgress

    fun getFrozen(): MutableLiveData<Boolean> = frozen

    fun isStreamingLiveData(): MutableLiveData<Boolean> = isStreaming

    fun onImageCaptured(data: ByteArray) {
        mutableCapturedImage.value = data
    }

    fun saveImage(photo: ByteArray): LiveData<Resource<*>> {
        // Collects the repository's result as LiveData on ioDispatcher; each call generates a new
        // file name, even for the same bytes.
        return imageFileRepository.saveImage(
            byteArray = photo,
            fileName = generateFileName(),
            subFolder = "Magnifier"
        ).asLiveData(ioDispatcher)
    }

    fun onShutterClicked() {
        val photo = capturedImage.value
        // Only a frozen frame can be taken: frozen with no captured image yet does nothing, and
        // unfrozen or null raises the error event.
        if (frozen.value == true) {
            if (photo != null) {
                mutablePhotoEvent.value = Event(photo)
            }
        } else {
            mutableErrorEvent.value = Event(Unit)
        }
    }

    companion object
}
