/*
 * Turns on a TextView's marquee scrolling after a delay by selecting it; the no-argument Handler
 * posts to the calling thread's looper.
 */
package filemanager

import android.os.Handler
import android.widget.TextView

object MarqueeHelper {

    @JvmStatic
    fun startMarquee(delayMillis: Int, marqueeView: TextView) {
        Handler().postDelayed({ enableMarquee(marqueeView) }, delayMillis.toLong())
    }

    private fun enableMarquee(marqueeView: TextView) {
        marqueeView.isSelected = true
    }
}
