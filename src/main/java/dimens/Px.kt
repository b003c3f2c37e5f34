package dimens

import android.content.res.Resources

/**
 * This many density-independent pixels in pixels at the display's density (its caller, the FCM
 * service, sizes its text bitmaps with it).
 */
fun Int.toPx(): Float = this * Resources.getSystem().displayMetrics.density
