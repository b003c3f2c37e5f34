package app.image

import android.graphics.Bitmap
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import app.imageerror.ErrorResult
import app.imagesource.ImageSource
import app.imageutil.SampledDrawable
import coil.b_2
import coil.decode.c
import coil.fetch.f_2
import coil.request.d_2
import coil.request.e_2
import coil.request.i
import coil.request.m_2

/**
 * Every hook is a no-op returning Unit. Names carry a main or worker prefix matching their thread
 * annotation, and start/end pairs bracket one stage of a request.
 */
@Suppress("unused")
object ImageRequestEvents {

    @JvmStatic
    @WorkerThread
    fun workerDecodeEnd(listener: b_2, request: e_2, decoder: c, options: i, sampledDrawable: SampledDrawable) = Unit

    @JvmStatic
    @WorkerThread
    fun workerDecodeStart(listener: b_2, request: e_2, decoder: c, options: i) = Unit

    @JvmStatic
    @WorkerThread
    fun workerFetchEnd(listener: b_2, request: e_2, fetcher: f_2, options: i, source: ImageSource) = Unit

    @JvmStatic
    @WorkerThread
    fun workerFetchStart(listener: b_2, request: e_2, fetcher: f_2, options: i) = Unit

    /**
     * The end hook gets the computed key string; the start hook got the raw data.
     */
    @JvmStatic
    @MainThread
    fun mainKeyEnd(listener: b_2, request: e_2, key: String) = Unit

    @JvmStatic
    @MainThread
    fun mainKeyStart(listener: b_2, request: e_2, data: Any) = Unit

    /**
     * Receives the data after mapping; mainMapStart received it before.
     */
    @JvmStatic
    @MainThread
    fun mainMapEnd(listener: b_2, request: e_2, mappedData: Any) = Unit

    @JvmStatic
    @MainThread
    fun mainMapStart(listener: b_2, request: e_2, data: Any) = Unit

    @JvmStatic
    @MainThread
    fun mainCancel(listener: b_2, request: e_2) = Unit

    /**
     * Takes d_2, while mainErrorStart and mainErrorEnd take ErrorResult.
     */
    @JvmStatic
    @MainThread
    fun mainRequestError(listener: b_2, request: e_2, result: d_2) = Unit

    @JvmStatic
    @MainThread
    fun mainStart(listener: b_2, request: e_2) = Unit

    @JvmStatic
    @MainThread
    fun mainSuccess(listener: b_2, request: e_2, result: m_2) = Unit

    @JvmStatic
    @MainThread
    fun mainSizeResolved(listener: b_2, request: e_2, size: coil.size.e_2) = Unit

    @JvmStatic
    @MainThread
    fun mainSizeResolveStart(listener: b_2, request: e_2) = Unit

    /**
     * Receives the transformed bitmap; mainTransformStart received the input one.
     */
    @JvmStatic
    @WorkerThread
    fun workerTransformEnd(listener: b_2, request: e_2, output: Bitmap) = Unit

    @JvmStatic
    @WorkerThread
    fun workerTransformStart(listener: b_2, request: e_2, input: Bitmap) = Unit

    @JvmStatic
    @MainThread
    fun mainErrorEnd(listener: b_2, request: e_2, result: ErrorResult) = Unit

    @JvmStatic
    @MainThread
    fun mainErrorStart(listener: b_2, request: e_2, result: ErrorResult) = Unit
}
