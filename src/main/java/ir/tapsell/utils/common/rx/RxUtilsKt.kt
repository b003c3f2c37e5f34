@file:JvmName("RxUtilsKt")

package ir.tapsell.utils.common.rx

import ir.tapsell.internal.log.InternalLogger

import reactive.Stream

/**
 * Subscribes to the stream and logs any error under the given tags.
 */
fun <T> Stream<T>.justDo(
    errorLogTags: Array<String>,
    onNext: ((T) -> Unit)?,
) {
    // A null onNext becomes a no-op, so the subscription still logs errors.
    subscribe(onError = { ex ->
        InternalLogger.error()
            .withTag(*errorLogTags)
            .withError(ex)
            .log()
    }, onNext = onNext ?: {})
}
