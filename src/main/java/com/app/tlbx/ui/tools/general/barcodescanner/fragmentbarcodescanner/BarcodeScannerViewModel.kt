/*
 * Decodes camera frames with an ML Kit barcode scanner and sorts the first barcode found into one
 * of five LiveData streams. A frame is turned into an InputImage, scanned synchronously, and then
 * routed by its value type. Barcodes of any other type go to a repository lookup, which decides
 * between the bill stream and the plain-text stream. All work runs on the thread that calls
 * submitFrame, which is why results are delivered with postValue.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner

import android.media.Image

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.mlkit.vision.barcode.common.Barcode as BarcodeResult
import com.google.mlkit.vision.barcode.BarcodeScanner

import com.app.tlbx.domain.model.billvalidation.Bill
import com.app.tlbx.mvvm.base.BaseViewModel2

import com.app.tlbx.core.extensions.Event

import com.otaliastudios.cameraview.frame.Frame

import com.google.mlkit.vision.common.InputImage as FrameImage

import javax.inject.Inject

import kotlin.Pair

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

import app.repository.BarcodeRepository as BillValidationRepository

import app.resource.Resource

import com.google.android.gms.tasks.Tasks as TaskUtils

import timber.log.Timber

class BarcodeScannerViewModel @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val billValidationRepository: BillValidationRepository,
    private val barcodeScanner: BarcodeScanner
) : BaseViewModel2() {

    /**
     * One stream per outcome, each wrapped in Event; only the read-only LiveData getters are
     * exposed.
     */
    private val textBarcodeLiveData = MutableLiveData<Event<String>>()
    private val billLiveData = MutableLiveData<Event<Pair<String, Bill>>>()
    private val primaryBarcodeLiveData = MutableLiveData<Event<BarcodeResult>>()
    private val secondaryBarcodeLiveData = MutableLiveData<Event<BarcodeResult>>()
    private val tertiaryBarcodeLiveData = MutableLiveData<Event<BarcodeResult>>()

    /**
     * Collects the repository flow to completion and keeps only its final emission. For example,
     * if the flow emits a non-success value and then Success(bill), the barcode is posted as a
     * bill; any other final value sends the raw string to the text stream.
     */
    private fun checkForPotentialBillBarcode(barcode: String) {
        runBlocking {
            // last() throws on a flow that emits nothing; that exception reaches the catch in
            // processFrame, so nothing is posted.
            billValidationRepository.getBillByBarcode(barcode).toList().last().also {
                if (it is Resource.Success) {
                    billLiveData.postValue(Event(Pair(barcode, it.data)))
                } else {
                    textBarcodeLiveData.postValue(
                        Event(
                            barcode
                        )
                    )
                }
            }
        }
    }

    private fun processFrame(frame: Frame) {
        // Byte-array frames need explicit size and rotation, e.g. a 640×480 frame at rotation 90
        // becomes fromByteArray(data, 640, 480, 90, 17). Media images carry their own size and
        // format.
        val image = when (frame.dataClass) {
            ByteArray::class.java -> FrameImage.fromByteArray(
                frame.getData<ByteArray>(),
                frame.size.width,
                frame.size.height,
                frame.rotation,
                // NV21
                17
            )
            Image::class.java -> FrameImage.fromMediaImage(frame.getData<Image>(), frame.rotation)
            else -> {
                Timber.e("camera view frame is not recognized: ${frame.dataClass}")
                null
            }
        } ?: return
        try {
            // Tasks.await blocks this thread until the scan finishes and throws if the task fails,
            // which the catch below logs.
            val barcodes = TaskUtils.await(barcodeScanner.process(image))
            // Only the first barcode is used; if a frame holds several, the rest are ignored, and
            // an empty result posts nothing.
            barcodes.firstOrNull()?.run {
                when (valueType) {
                    // contact info
                    1 -> primaryBarcodeLiveData.postValue(Event(this))
                    // URL
                    8 -> tertiaryBarcodeLiveData.postValue(Event(this))
                    // Wi-Fi
                    9 -> secondaryBarcodeLiveData.postValue(Event(this))
                    else -> rawValue?.let(::checkForPotentialBillBarcode)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun getBillLiveData(): LiveData<Event<Pair<String, Bill>>> {
        return billLiveData
    }

    fun getPrimaryBarcodeLiveData(): LiveData<Event<BarcodeResult>> {
        return primaryBarcodeLiveData
    }

    fun getTextBarcodeLiveData(): LiveData<Event<String>> = textBarcodeLiveData

    fun getTertiaryBarcodeLiveData(): LiveData<Event<BarcodeResult>> = tertiaryBarcodeLiveData

    fun getSecondaryBarcodeLiveData(): LiveData<Event<BarcodeResult>> = secondaryBarcodeLiveData

    /**
     * Processing is synchronous, so the caller's thread is held until scanning and any repository
     * lookup finish.
     */
    fun submitFrame(frame: Frame) {
        processFrame(frame)
    }
}
