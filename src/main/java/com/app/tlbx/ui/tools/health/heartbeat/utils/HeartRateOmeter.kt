package com.app.tlbx.ui.tools.health.heartbeat.utils

import android.hardware.Camera
import android.os.SystemClock
import android.view.SurfaceView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The camera heart-rate measure (its caller is HeartBeatHandler): with the flash on and a fingertip over the back
 * camera, each preview frame's average red and green tell whether a finger covers the lens (red bright, green dark)
 * and the red average follows the blood in the fingertip; it dips below its mean of the last second at each beat.
 * Once the finger has been on for the average time, every frame gives the beats per minute of the beats seen since
 * then (0 before that, or without a finger).
 */
@Suppress("DEPRECATION")
class HeartRateOmeter {

    data class Reading(val bpm: Int)

    private var averageAfterMillis = 0L
    private var fingerDetectionListener: ((Boolean) -> Unit)? = null

    private var hasFinger = false
    private var fingerSince = 0L
    private val reds = ArrayDeque<Pair<Long, Double>>()
    private val beats = mutableListOf<Long>()
    private var wasAboveMean = false

    fun withAverageAfterSeconds(seconds: Int): HeartRateOmeter = apply { averageAfterMillis = seconds * 1000L }

    fun setFingerDetectionListener(listener: (Boolean) -> Unit): HeartRateOmeter = apply { fingerDetectionListener = listener }

    /** Opens the back camera with its flash on over the surface and gives a reading for every preview frame. */
    fun bpmUpdates(surface: SurfaceView): Flow<Reading> = callbackFlow {
        val camera = Camera.open()
        try {
            val parameters = camera.parameters
            val size = parameters.supportedPreviewSizes?.minByOrNull { it.width * it.height }
            val width = size?.width ?: PREVIEW_WIDTH
            val height = size?.height ?: PREVIEW_HEIGHT
            parameters.setPreviewSize(width, height)
            parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            camera.parameters = parameters
            camera.setPreviewDisplay(surface.holder)
            camera.setPreviewCallback { data, _ -> trySend(onFrame(data, width, height, SystemClock.elapsedRealtime())) }
            camera.startPreview()
        } catch (e: Throwable) {
            camera.setPreviewCallback(null)
            camera.release()
            throw e
        }
        awaitClose {
            camera.setPreviewCallback(null)
            camera.stopPreview()
            camera.release()
        }
    }

    /** The reading of one NV21 preview frame taken at the given time. */
    fun onFrame(nv21: ByteArray, width: Int, height: Int, timeMillis: Long): Reading {
        val (red, green) = redAndGreenAverages(nv21, width, height)
        val finger = red >= FINGER_MIN_RED && green <= red / 2
        if (finger != hasFinger) {
            hasFinger = finger
            fingerSince = timeMillis
            reds.clear()
            beats.clear()
            wasAboveMean = false
            fingerDetectionListener?.invoke(finger)
        }
        if (!finger) return Reading(0)
        while (reds.isNotEmpty() && timeMillis - reds.first().first > MEAN_MILLIS) reds.removeFirst()
        val mean = if (reds.isEmpty()) red else reds.sumOf { it.second } / reds.size
        reds.addLast(timeMillis to red)
        val aboveMean = red >= mean
        val meanIsFull = timeMillis - fingerSince >= MEAN_MILLIS
        if (meanIsFull && wasAboveMean && !aboveMean && (beats.isEmpty() || timeMillis - beats.last() >= MIN_BEAT_MILLIS)) beats += timeMillis
        wasAboveMean = aboveMean
        if (timeMillis - fingerSince < averageAfterMillis || beats.size < 2) return Reading(0)
        return Reading(Math.round(60000.0 * (beats.size - 1) / (beats.last() - beats.first())).toInt())
    }

    companion object {
        const val PREVIEW_WIDTH = 176
        const val PREVIEW_HEIGHT = 144
        /** The least red average of a lit fingertip. */
        const val FINGER_MIN_RED = 120.0
        /** How far back the red average's mean reaches. */
        const val MEAN_MILLIS = 1000L
        /** The shortest time between two beats (200 beats a minute). */
        const val MIN_BEAT_MILLIS = 300L

        /** The average red and green of an NV21 frame (YUV 4:2:0, the V and U samples interleaved after Y). */
        fun redAndGreenAverages(nv21: ByteArray, width: Int, height: Int): Pair<Double, Double> {
            var red = 0L
            var green = 0L
            val frame = width * height
            for (row in 0 until height) {
                val chroma = frame + (row shr 1) * width
                for (column in 0 until width) {
                    val y = (nv21[row * width + column].toInt() and 0xff)
                    val uv = chroma + (column and 1.inv())
                    val v = (nv21[uv].toInt() and 0xff) - 128
                    val u = (nv21[uv + 1].toInt() and 0xff) - 128
                    red += (y + 1.402 * v).toInt().coerceIn(0, 255)
                    green += (y - 0.344 * u - 0.714 * v).toInt().coerceIn(0, 255)
                }
            }
            return red.toDouble() / frame to green.toDouble() / frame
        }
    }
}
