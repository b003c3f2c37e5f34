/*
 * Defines the closed set of per-format ad options; only Native carries data, a single flag that
 * defaults to false.
 */
package ir.tapsell.mediation.adnetwork

import com.squareup.moshi.JsonClass

sealed class AdOptions {
  object Empty : AdOptions()

  object Banner : AdOptions()

  object Interstitial : AdOptions()

  object Video : AdOptions()

  object Overlay : AdOptions()

  object Fullscreen : AdOptions()

  @JsonClass(generateAdapter = true)
  data class Native(
    val autoPlay: Boolean = false,
  ) : AdOptions()
}
