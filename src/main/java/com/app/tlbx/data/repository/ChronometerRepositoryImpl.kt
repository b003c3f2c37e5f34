/*
 * Implements a stopwatch that publishes its state as SessionEvent values on one buffered channel,
 * which observeEvents hands out. start loops until its coroutine is cancelled, recomputing
 * elapsedTime from the monotonic clock. A later start or resume continues from the stored total
 * rather than from zero. pause only publishes an event, and reset zeroes both the total and the
 * lap mark.
 */
package com.app.tlbx.data.repository

import android.os.SystemClock
import app.repository.ClientSession
import com.app.tlbx.domain.model.chronometer.ChronometerRecordItem
import com.app.tlbx.domain.model.chronometer.ChronometerTime
import com.app.tlbx.domain.model.chronometer.SessionEvent
import java.text.DecimalFormat
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

class ChronometerRepositoryImpl : ClientSession{

    /**
     * Clock reading that would have been taken at zero elapsed time. It is recomputed on every
     * start.
     */
    private var startedAt: Long = 0

    private var elapsedTime: Long = 0

    /**
     * Elapsed total at the previous snapshot, used to measure the current lap.
     */
    private var lastLapTime: Long = 0

    /**
     * Buffering lets the init block queue an event before any receiver exists.
     */
    private val channel = Channel<SessionEvent>(Channel.BUFFERED)

    init {
        channel.trySend(SessionEvent.Reset(splitTime(elapsedTime)))
    }

    private fun splitTime(inputTime: Long): ChronometerTime {
        val formatter = DecimalFormat("00")
        val hourMilli = 1000 * 60 * 60
        val minuteMilli = 1000 * 60
        val secondMilli = 1000

        // For example, 3,723,450 ms gives 1 hour, 2 minutes (123,450 / 60,000), 3 seconds (3,450 /
        // 1,000) and 45 centiseconds (450 / 10), formatted as "01", "02", "03", "45".
        val hours = (inputTime / hourMilli).toInt()
        val minutes = (inputTime % hourMilli) / minuteMilli
        val seconds = (inputTime % hourMilli % minuteMilli) / secondMilli
        val centiSeconds = inputTime.toInt() % 1000 / 10
        return ChronometerTime(
            hours = formatter.format(hours),
            minutes = formatter.format(minutes),
            seconds = formatter.format(seconds),
            centis = formatter.format(centiSeconds)
        )
    }

    // Hours are only shown when at least one hour has passed
    private fun formatTime(time: ChronometerTime): String {
        // The example above renders as "01:02:03.45". Under an hour it would render as "02:03.45".
        return "${if (time.hours.toInt() > 0) time.hours + ":" else ""}${time.minutes}:${time.seconds}.${time.centis}"
    }

    override fun observeEvents(): Channel<SessionEvent> {
        return channel
    }

    // Publishes a tick every 80 ms until the calling coroutine is cancelled
    override suspend fun start() {
        // Subtracting the stored total makes the first tick continue from the paused value instead
        // of restarting at zero.
        startedAt = SystemClock.elapsedRealtime() - elapsedTime
        while (true) {
            elapsedTime = SystemClock.elapsedRealtime() - startedAt
            channel.send(SessionEvent.Tick(splitTime(elapsedTime)))
            delay(80)
        }
    }

    override suspend fun reset() {
        elapsedTime = 0
        lastLapTime = 0
        channel.send(SessionEvent.Reset(splitTime(0)))
    }

    override suspend fun getSnapshot(): ChronometerRecordItem {
        // The lap is measured from the previous snapshot or reset. Taking a snapshot moves the
        // mark forward.
        val lap = elapsedTime - lastLapTime
        lastLapTime = elapsedTime
        return ChronometerRecordItem(formatTime(splitTime(elapsedTime)), formatTime(splitTime(lap)))
    }

    override suspend fun resume() {
        start()
    }

    override suspend fun pause() {
        // This does not stop the loop in start. Ticks continue until that coroutine is cancelled.
        channel.send(SessionEvent.Pause(splitTime(elapsedTime)))
    }

}
