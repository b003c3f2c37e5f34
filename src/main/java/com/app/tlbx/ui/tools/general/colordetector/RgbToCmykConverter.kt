/*
 * Converts an RGB color with 0–255 channels into CMYK fractions from 0 to 1, kept in four
 * read-only properties. Each fromRgb call overwrites all four, and all four read zero before the
 * first call.
 */
package com.app.tlbx.ui.tools.general.colordetector

class RgbToCmykConverter {

    var cyan: Float = 0f
    private set
    var magenta: Float = 0f
    private set
    var yellow: Float = 0f
    private set
    var black: Float = 0f
    private set

    private fun max(v1: Float, v2: Float, v3: Float): Float {
        return if (v1 >= v2 && v1 >= v3) v1 else if (v2 >= v1 && v2 >= v3) v2 else v3
    }

    fun fromRgb(r: Int, g: Int, b: Int) {
        val nR = r / 255f
        val nG = g / 255f
        val nB = b / 255f
        // Black is one minus the brightest normalized channel, so (255, 128, 0) gives black 0,
        // cyan 0, magenta about 0.498 and yellow 1.
        black = 1f - max(nR, nG, nB)
        if (black == 1f) {
            // Pure black: avoid dividing by zero
            cyan = 0f
            magenta = 0f
            yellow = 0f
            return
        }
        // Dividing by 1 - black rescales each ink to the non-black range.
        cyan = (1f - nR - black) / (1f - black)
        magenta = (1f - nG - black) / (1f - black)
        yellow = (1f - nB - black) / (1f - black)
    }
}
