package dimens

import android.content.res.Resources

/**
 * This many density-independent pixels in pixels at the display's density (written from its
 * caller, the FCM service, which sizes its text bitmaps with it; the tree lacks it).
 */
fun Int.toPx(): Float = this * Resources.getSystem().displayMetrics.density
