/*
 * Implements Clock by delegating to a SyncedClock that is built lazily on first use, with
 * synchronized lazy so that concurrent first calls build it only once. The build wires an SNTP
 * client, a response cache adapter over the provider's time-offset cache and the NtpDefaults
 * settings into an NtpSyncer. SyncedClock then uses that syncer together with the local
 * TapsellClockProcessor.
 */
package ir.tapsell.clock

import ir.tapsell.clock.internal.ntp.NtpSyncer
import ir.tapsell.clock.internal.ntp.SntpClient
import ir.tapsell.clock.internal.ntp.SyncResponseCacheAdapter
import kotlin.LazyThreadSafetyMode

class TapsellClock(tapsellClockProvider: TapsellClockProvider) : Clock {

    private val clock by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val timeOffsetManager = TimeSink()
        val ntpHosts = NtpDefaults.ntpHosts
        val connectionTimeout = NtpDefaults.connectionTimeout
        val readTimeout = NtpDefaults.readTimeout
        val minSyncPeriod = NtpDefaults.minSyncPeriod
        val ntpTimelyMaxOffsetDifference = NtpDefaults.ntpTimelyMaxOffsetDifference
        val tapsellClockProcessor = TapsellClockProcessor()
        val timeOffsetDetailCacheProvider = tapsellClockProvider.timeOffsetDetailCacheProvider
        // Checks that the processor is not itself a Clock; otherwise require throws
        // IllegalArgumentException and the lazy build fails.
        require(tapsellClockProcessor !is Clock) { "Local clock should implement Clock instead of TapsellClockProcessor" }
        val ntpClient = SntpClient(
            tapsellClockProcessor,
            NtpSocketFactory(),
            NtpRandomSource()
        )
        val syncResponseCacheProvider = SyncResponseCacheAdapter(
            timeOffsetDetailCacheProvider,
            tapsellClockProcessor
        )
        val syncer = NtpSyncer(
            ntpClient,
            tapsellClockProcessor,
            syncResponseCacheProvider,
            timeOffsetManager,
            ntpHosts,
            connectionTimeout,
            readTimeout,
            minSyncPeriod,
            ntpTimelyMaxOffsetDifference
        )
        SyncedClock(syncer, tapsellClockProcessor)
    }

    /**
     * Takes the receiveTime field of getCurrentTime, so the first call also triggers the lazy
     * build.
     */
    override fun currentTimeMillis(): Long = getCurrentTime().receiveTime

    override fun sync() = clock.sync()

    override fun lastSyncTime(): Long? = clock.lastSyncTime()

    override fun getOffset(): Long = clock.getOffset()

    override fun getCurrentTime(): ClockTime = clock.getCurrentTime()

}
