/*
 * Gathers static hooks for the stages of a Coil image request. Each takes the EventListener and
 * ImageRequest plus that stage's data, and returns Unit without reading or forwarding any
 * argument. Fetch, decode and transform hooks are marked for worker threads; key, map, size,
 * start, cancel, success and error hooks are marked for the main thread. Most stages have a Start
 * and End pair.
 */
package app.image

import android.graphics.Bitmap
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import coil.decode.ImageSource
import app.imageutil.SampledDrawable
import coil.EventListener
import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.Options
import coil.request.SuccessResult

/**
 * Calling any hook has no effect, so callers can drop or reorder calls without changing behavior.
 */
@Suppress("unused")
object ImageRequestEvents {

    /**
     * Decode end receives the SampledDrawable that was produced, while decode start gets only the
     * decoder and options.
     */
    @JvmStatic
    @WorkerThread
    fun workerDecodeEnd(listener: EventListener, request: ImageRequest, decoder: Decoder, options: Options, sampledDrawable: SampledDrawable) = Unit

    @JvmStatic
    @WorkerThread
    fun workerDecodeStart(listener: EventListener, request: ImageRequest, decoder: Decoder, options: Options) = Unit

    /**
     * Fetch end receives the ImageSource the fetcher produced; neither fetch hook reads the
     * fetcher.
     */
    @JvmStatic
    @WorkerThread
    fun workerFetchEnd(listener: EventListener, request: ImageRequest, fetcher: Fetcher, options: Options, source: ImageSource) = Unit

    @JvmStatic
    @WorkerThread
    fun workerFetchStart(listener: EventListener, request: ImageRequest, fetcher: Fetcher, options: Options) = Unit

    /**
     * Key end carries the computed cache key string, and key start carries the raw request data.
     */
    @JvmStatic
    @MainThread
    fun mainKeyEnd(listener: EventListener, request: ImageRequest, key: String) = Unit

    @JvmStatic
    @MainThread
    fun mainKeyStart(listener: EventListener, request: ImageRequest, data: Any) = Unit

    /**
     * Map end receives the data after mapping and map start receives the original data; both are
     * typed Any.
     */
    @JvmStatic
    @MainThread
    fun mainMapEnd(listener: EventListener, request: ImageRequest, mappedData: Any) = Unit

    @JvmStatic
    @MainThread
    fun mainMapStart(listener: EventListener, request: ImageRequest, data: Any) = Unit

    @JvmStatic
    @MainThread
    fun mainCancel(listener: EventListener, request: ImageRequest) = Unit

    /**
     * Takes the request's ErrorResult, as mainErrorStart and mainErrorEnd do.
     */
    @JvmStatic
    @MainThread
    fun mainRequestError(listener: EventListener, request: ImageRequest, result: ErrorResult) = Unit

    @JvmStatic
    @MainThread
    fun mainStart(listener: EventListener, request: ImageRequest) = Unit

    @JvmStatic
    @MainThread
    fun mainSuccess(listener: EventListener, request: ImageRequest, result: SuccessResult) = Unit

    /**
     * Receives the resolved coil.size.Size, fully qualified here; the matching start hook takes no
     * size.
     */
    @JvmStatic
    @MainThread
    fun mainSizeResolved(listener: EventListener, request: ImageRequest, size: coil.size.Size) = Unit

    @JvmStatic
    @MainThread
    fun mainSizeResolveStart(listener: EventListener, request: ImageRequest) = Unit

    /**
     * Transform end gets the output Bitmap and transform start gets the input Bitmap; neither is
     * read.
     */
    @JvmStatic
    @WorkerThread
    fun workerTransformEnd(listener: EventListener, request: ImageRequest, output: Bitmap) = Unit

    @JvmStatic
    @WorkerThread
    fun workerTransformStart(listener: EventListener, request: ImageRequest, input: Bitmap) = Unit

    @JvmStatic
    @MainThread
    fun mainErrorEnd(listener: EventListener, request: ImageRequest, result: ErrorResult) = Unit

    @JvmStatic
    @MainThread
    fun mainErrorStart(listener: EventListener, request: ImageRequest, result: ErrorResult) = Unit
}
