/*
 * Hosts the counter screen in Compose and provides vibration, sound and style lookups for it. The
 * Compose content receives this fragment and its ComposeView, so screen code and action classes
 * reach the view model and feedback through internal members or companion forwarders. Style index
 * 0 or 1 picks the first or second colour and image set; any other value picks the third.
 */
package com.app.tlbx.ui.tools.engineering.counter

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.app.tlbx.R
import com.app.tlbx.core.ui.theme.AppTheme
import base.BaseComposeFragment

class CounterFragment : BaseComposeFragment() {

    internal val viewModel: CounterViewModel by viewModels()
    /**
     * The flag is set on resume and cleared on pause, so the display stays lit only while the
     * counter is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun ComposeView.onComposeViewCreated() {
        setContent {
            AppTheme {
                CounterScreen(this@CounterFragment, this@onComposeViewCreated)
            }
        }
    }

    /**
     * Vibrates 800 ms when isMaxState is true and 100 ms otherwise. API 26 and later take a
     * VibrationEffect; older versions take a plain duration. A missing vibrator service skips the
     * call.
     */
    internal fun vibrateDevice(composeView:ComposeView,isMaxState: Boolean) {
        val vibrator = composeView.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(if (isMaxState) 800L else 100L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator?.vibrate(if (isMaxState) 800L else 100L)
        }

    }
    @Composable
    internal fun themeColor(style: Int): Int = when (style) {
        0 -> R.color.style_1
        1 -> R.color.style_2
        else -> R.color.style_3
    }
    @Composable
    internal fun themeColorLight(style: Int): Int = when (style) {
        0 -> R.color.style_1_light
        1 -> R.color.style_2_light
        else -> R.color.style_3_light
    }
    @Composable
    internal fun themeImage(style: Int): Int = when (style) {
        0 -> R.drawable.counter_1
        1 -> R.drawable.counter_2
        else -> R.drawable.counter_3
    }
    internal fun playSound(composeView: ComposeView,isSoundOn: Boolean) {
        try {
            // Looks up the raw resource "counter" or "counter_off" by name at runtime. Each player
            // releases itself when playback completes, and any exception is printed rather than
            // propagated.
            val soundId = composeView.resources.getIdentifier(
                if (isSoundOn) "counter" else "counter_off",
                "raw",
                composeView.context.packageName
            )
            val mediaPlayer = MediaPlayer.create(composeView.context, soundId)
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Orders by fullNumber through the member extension below, so numbers 12 and 7 give a positive
     * result even when their digit characters match.
     */
    internal fun compareDigits(first: Digit, second: Digit): Int = first.compareTo(second)

    // Orders digits by the full number they belong to.
    fun Digit.compareTo(other: Digit): Int = fullNumber.compareTo(other.fullNumber)

    data class Digit(val digitChar: Char, val fullNumber: Int, val place: Int) {
        // Two digits count as equal when they show the same character.
        override fun equals(other: Any?): Boolean {
            return if (other is Digit) digitChar == other.digitChar else super.equals(other)
        }
    }

    companion object {
        /**
         * These forwarders let callers outside the fragment reach its view model, sound and
         * vibration helpers.
         */
        internal fun viewModelOf(fragment: CounterFragment): CounterViewModel = fragment.viewModel

        internal fun playSoundOf(fragment: CounterFragment, view: ComposeView, isSoundOn: Boolean) =
            fragment.playSound(view, isSoundOn)

        internal fun vibrateView(fragment: CounterFragment, view: ComposeView, isMaxState: Boolean) =
            fragment.vibrateDevice(view, isMaxState)
    }
}
