/*
 * The contract for a suspending bitmap transform sized to a target, with a cache key.
 */
package transform

import android.graphics.Bitmap
import coil.size.Size

interface ImageTransformation {
  suspend fun transform(input: Bitmap, size: Size): Bitmap
  val cacheKey: String
}
