/*
 * Turns a text into a barcode bitmap and shares that bitmap, publishing each outcome through
 * LiveData for the screen to observe. Generation starts only when onBitmapDimensionsIsReady
 * supplies a width and height; requestBitmapDimensions merely signals that they are wanted. The
 * repository flow's Loading, Success and Error states map onto the loading flag, the bitmap and an
 * error event. Sharing reads the last bitmap held in bitmap, so it can only work after a
 * generation has succeeded.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.mvvm.base.BaseViewModel2
import app.repository.QrCodeGenerator as BarcodeGeneratorRepository
import app.repository.ImageSaver as ImageFileRepository
import app.resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class BarcodeGeneratorResultViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val barcodeGeneratorRepository: BarcodeGeneratorRepository,
    private val imageFileRepository: ImageFileRepository,
) : BaseViewModel2() {

    /**
     * Holds the last generated bitmap, which the screen observes and onShareClicked reads back as
     * the image to share.
     */
    private val bitmapLiveData = MutableLiveData<Bitmap>()

    private val dimensionsRequestLiveData = MutableLiveData<Event<Unit>>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val shareIntentLiveData = MutableLiveData<Event<Intent>>()

    private val bitmapErrorLiveData = MutableLiveData<Event<Resource.Error>>()
    private val shareErrorLiveData = MutableLiveData<Event<Resource.Error>>()
    private val bitmapMissingLiveData = MutableLiveData<Event<Unit>>()

    val bitmap: LiveData<Bitmap>
        get() = bitmapLiveData

    val dimensionsRequestEvent: LiveData<Event<Unit>>
        get() = dimensionsRequestLiveData

    val bitmapErrorEvent: LiveData<Event<Resource.Error>>
        get() = bitmapErrorLiveData

    val loadingState: LiveData<Boolean>
        get() = loadingLiveData

    val bitmapMissingEvent: LiveData<Event<Unit>>
        get() = bitmapMissingLiveData

    val shareIntent: LiveData<Event<Intent>>
        get() = shareIntentLiveData

    val shareError: LiveData<Event<Resource.Error>>
        get() = shareErrorLiveData

    fun onBitmapDimensionsIsReady(textToQRCode: String, width: Int, height: Int) {
        // Collection runs on ioDispatcher, so every update below uses postValue, because setting
        // value off the main thread would throw.
        viewModelScope.launch(ioDispatcher) {
            barcodeGeneratorRepository.generateQrCode(textToQRCode, width, height).collect {
                // Loading is matched by equality as a single object, and the other states by type;
                // any other Resource state leaves all LiveData unchanged.
                if (it == Resource.Loading)
                    loadingLiveData.postValue(true)
                else if (it is Resource.Success) {
                    loadingLiveData.postValue(false)
                    // A Success here must carry a bitmap, because a null data throws inside the
                    // coroutine.
                    bitmapLiveData.postValue(it.data!!)
                } else if (it is Resource.Error) {
                    loadingLiveData.postValue(false)
                    bitmapErrorLiveData.postValue(Event(it))
                }
            }
        }
    }

    fun requestBitmapDimensions() {
        // This sets value directly, so it must be called on the main thread; it only emits the
        // request and does not generate anything.
        dimensionsRequestLiveData.value = Event(Unit)
    }

    fun onShareClicked() {
        // Share the loaded bitmap, or report that no bitmap has been loaded yet.
        bitmapLiveData.value?.let {
            loadBarcodeBitmapShareIntent(it)
        } ?: run { bitmapMissingLiveData.value = Event(Unit) }
    }

    private fun loadBarcodeBitmapShareIntent(bitmap: Bitmap) {
        viewModelScope.launch(ioDispatcher) {
            imageFileRepository.shareBitmap(bitmap).collect {
                // Sharing reports no Loading state, so the loading flag keeps whatever value
                // generation left while the share runs.
                if (it is Resource.Success) {
                    shareIntentLiveData.postValue(Event(it.data!!))
                } else if (it is Resource.Error) {
                    shareErrorLiveData.postValue(Event(it))
                }
            }
        }
    }
}
