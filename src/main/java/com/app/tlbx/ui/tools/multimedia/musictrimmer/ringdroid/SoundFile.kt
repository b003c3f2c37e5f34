package com.app.tlbx.ui.tools.multimedia.musictrimmer.ringdroid

import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * An audio file read whole into
 * memory. It reads PCM WAV (8 or 16 bits, any rate and channel count) and writes a part of it back
 * as a WAV with the same format.
 */
class SoundFile private constructor(
    val sampleRate: Int,
    val channels: Int,
    private val bytesPerSample: Int,
    private val data: ByteArray
) {
    private val frameBytes get() = channels * bytesPerSample

    /** Number of sample frames (one sample per channel). */
    val numFrames: Int get() = data.size / frameBytes

    val seconds: Double get() = numFrames.toDouble() / sampleRate

    /** The loudness of frame [frame] of the first channel, 0..1. */
    fun level(frame: Int): Float {
        val at = frame * frameBytes
        return if (bytesPerSample == 1) {
            Math.abs((data[at].toInt() and 0xff) - 128) / 128f
        } else {
            Math.abs(((data[at + 1].toInt() shl 8) or (data[at].toInt() and 0xff)).toShort().toInt()) / 32768f
        }
    }

    /** Writes frames [startFrame] until [endFrame] (exclusive) to [out] as a WAV file. */
    fun writeWavFile(out: File, startFrame: Int, endFrame: Int) {
        val from = startFrame.coerceIn(0, numFrames) * frameBytes
        val to = endFrame.coerceIn(0, numFrames) * frameBytes
        val length = Math.max(0, to - from)
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + length).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
            .putInt(sampleRate).putInt(sampleRate * frameBytes).putShort(frameBytes.toShort())
            .putShort((bytesPerSample * 8).toShort())
        header.put("data".toByteArray()).putInt(length)
        FileOutputStream(out).use {
            it.write(header.array())
            it.write(data, from, length)
        }
    }

    companion object {
        /** Reads a PCM WAV stream; anything else throws an IOException. */
        @Throws(IOException::class)
        fun create(input: InputStream): SoundFile {
            val stream = DataInputStream(input.buffered())
            val riff = ByteArray(12)
            stream.readFully(riff)
            if (String(riff, 0, 4) != "RIFF" || String(riff, 8, 4) != "WAVE") throw IOException("Not a WAV file")
            var channels = 0
            var rate = 0
            var bits = 0
            while (true) {
                val chunk = ByteArray(8)
                stream.readFully(chunk)
                val id = String(chunk, 0, 4)
                val size = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).int
                val body = ByteArray(size)
                stream.readFully(body)
                if (size % 2 == 1) stream.skipBytes(1)
                val buffer = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN)
                when (id) {
                    "fmt " -> {
                        if (buffer.short.toInt() != 1) throw IOException("Not PCM audio")
                        channels = buffer.short.toInt()
                        rate = buffer.int
                        buffer.int
                        buffer.short
                        bits = buffer.short.toInt()
                        if (bits != 8 && bits != 16 || channels < 1) throw IOException("Unsupported WAV format")
                    }
                    "data" -> {
                        if (rate == 0) throw IOException("WAV data before its format")
                        return SoundFile(rate, channels, bits / 8, body)
                    }
                }
            }
        }
    }
}
