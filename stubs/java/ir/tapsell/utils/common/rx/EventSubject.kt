// Stand-in for the Tapsell SDK's small reactive helpers: a subject whose events are observed
// debounced (the last event of a burst is delivered once the stream has been quiet for the given
// time, on a background thread), a value signal that delivers each emitted value at once, and
// subscribeAndLog, which logs what the subscriber throws.
package ir.tapsell.utils.common.rx

import ir.tapsell.internal.log.Logger
import ir.tapsell.utils.common.Time
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

open class Stream<T> internal constructor() {
    internal var subscriber: ((T) -> Unit)? = null

    fun subscribe(onNext: (T) -> Unit) {
        subscriber = onNext
    }
}

class ValueSignal<T> : Stream<T>() {
    fun emit(value: T) {
        subscriber?.invoke(value)
    }
}

class EventSubject<T> {
    private val streams = mutableListOf<Pair<Stream<T>, Long>>()
    private var pending: ScheduledFuture<*>? = null

    fun observe(debounce: Time): Stream<T> = Stream<T>().also { streams += it to debounce.toMillis() }

    @Synchronized
    fun onNext(value: T) {
        streams.forEach { (stream, delay) ->
            pending?.cancel(false)
            pending = scheduler.schedule({ stream.subscriber?.invoke(value) }, delay, TimeUnit.MILLISECONDS)
        }
    }

    private companion object {
        val scheduler = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "tapsell-rx").apply { isDaemon = true } }
    }
}

fun <T> Stream<T>.subscribeAndLog(onNext: (T) -> Unit) = subscribe {
    try {
        onNext(it)
    } catch (e: Exception) {
        Logger.error("Rx", e)
    }
}
