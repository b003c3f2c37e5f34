package com.app.tlbx.ui.tools.multimedia.musictrimmer.ringdroid

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Draws the loaded sound's levels, one
 * line per pixel, with the chosen part between the start and end positions highlighted. Positions are
 * in pixels; a zoom level sets how many pixels stand for one second.
 */
class WaveformView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val wavePaint = Paint().apply { color = Color.rgb(96, 125, 139) }
    private val selectedPaint = Paint().apply { color = Color.rgb(0, 150, 136) }
    private var soundFile: SoundFile? = null
    private var zoomLevel = 0
    private var startPos = 0
    private var endPos = 0
    private var offset = 0

    fun setSoundFile(soundFile: SoundFile) {
        this.soundFile = soundFile
        zoomLevel = 0
        invalidate()
    }

    fun hasSoundFile() = soundFile != null

    private fun pixelsPerSecond() = BASE_PIXELS_PER_SECOND shl zoomLevel

    /** The last position: the whole sound's length in pixels. */
    fun maxPos(): Int = secondsToPixels(soundFile?.seconds ?: 0.0)

    fun secondsToPixels(seconds: Double): Int = Math.round(seconds * pixelsPerSecond()).toInt()

    fun pixelsToSeconds(pixels: Int): Double = pixels.toDouble() / pixelsPerSecond()

    /** The sound frame at a position. */
    fun pixelsToFrame(pixels: Int): Int = Math.round(pixelsToSeconds(pixels) * (soundFile?.sampleRate ?: 0)).toInt()

    fun canZoomIn() = zoomLevel < MAX_ZOOM

    fun canZoomOut() = zoomLevel > 0

    fun zoomIn() { if (canZoomIn()) { zoomLevel++; invalidate() } }

    fun zoomOut() { if (canZoomOut()) { zoomLevel--; invalidate() } }

    fun setParameters(start: Int, end: Int, offset: Int) {
        startPos = start
        endPos = end
        this.offset = offset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val sound = soundFile ?: return
        val middle = height / 2f
        for (x in 0 until width) {
            val pos = x + offset
            if (pos >= maxPos()) break
            val level = sound.level(Math.min(pixelsToFrame(pos), sound.numFrames - 1)) * middle
            canvas.drawLine(x.toFloat(), middle - level, x.toFloat(), middle + level,
                if (pos in startPos until endPos) selectedPaint else wavePaint)
        }
    }

    companion object {
        private const val BASE_PIXELS_PER_SECOND = 50
        private const val MAX_ZOOM = 3
    }
}
