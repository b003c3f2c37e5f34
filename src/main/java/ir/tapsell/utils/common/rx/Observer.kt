/*
 * Forwards elements from emit to the wrapped subscriber if they pass every filter, using the first
 * mode that applies: debouncing if a debouncer exists, else throttling through the buffer, else
 * forwarding every bulkCount-th element. Callbacks registered in init read lastValue, which emit
 * writes. Errors and completion pass straight through.
 */
package ir.tapsell.utils.common.rx

import ids.IdGenerator
import ir.tapsell.DebounceTask
import ir.tapsell.Debouncer
import ir.tapsell.ThrottleTask
import ir.tapsell.Throttler

import reactive.Filter
import reactive.Subscriber

class Observer<T>(
    private val source: Subscriber<T>,
    private val filters: List<Filter<T>>,
    private val debouncer: Debouncer?,
    private val buffer: Throttler?,
    private val bulkCount: Int
) {
    /**
     * Latest element waiting for a timed callback. A null here in the throttle action means
     * nothing arrived during the period.
     */
    private var lastValue: T? = null
    private var count = 0

    init {
        debouncer?.setAction {
            // lastValue is not cleared here, so the last element stored before the action runs is
            // the one sent.
            lastValue?.let { source.onNext(it) }
        }

        buffer?.setAction {
            // Nothing arrived during the period: let the next element start a new one
            if (lastValue == null)
                buffer.pendingId = null
            else {
                source.onNext(lastValue!!)
                lastValue = null
            }
        }
    }

    private fun passesFilters(value: T): Boolean {
        // An empty filter list lets every element through.
        return filters.all { it.predicate(value) }
    }

    fun onError(e: Throwable) {
        source.onError.invoke(e)
    }

    fun emit(element: T) {
        if (passesFilters(element).not()) return
        when {
            debouncer != null -> {
                lastValue = element
                // A new id makes any earlier scheduled task stale
                val id = IdGenerator.generate(6)
                debouncer.pendingId = id
                debouncer.scheduler.schedule(debouncer.delay, DebounceTask(debouncer, id))
            }
            buffer != null -> {
                lastValue = element
                // Only the first element of a period schedules a task. Later ones just overwrite
                // lastValue.
                if (buffer.pendingId == null) {
                    val id = IdGenerator.generate()
                    buffer.pendingId = id
                    buffer.scheduler.schedule(buffer.interval, ThrottleTask(buffer, id))
                }
            }
            else -> {
                // With bulkCount 3, the 3rd, 6th and later multiples of 3 among passing elements
                // are forwarded, and the rest are dropped.
                count++
                if (bulkCount == count) {
                    count = 0
                    source.onNext(element)
                }
            }
        }
    }

    fun complete() {
        source.onComplete?.invoke()
    }
}
