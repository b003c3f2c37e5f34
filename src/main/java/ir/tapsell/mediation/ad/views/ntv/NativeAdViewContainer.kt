/*
 * A FrameLayout that, unlike the banner container, keeps its inflation attributes readable
 * afterwards through the attrs property.
 */
package ir.tapsell.mediation.ad.views.ntv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdViewContainer @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes)
