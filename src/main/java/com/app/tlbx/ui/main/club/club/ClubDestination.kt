/*
 * Turns an optional deep-link Uri into a tab index and a Bundle of typed arguments, matching the
 * link against ClubDestinations by prefix and filling the Bundle through each argument's
 * ArgumentWriter.
 */
package com.app.tlbx.ui.main.club.club

import android.net.Uri
import android.os.Bundle

class ClubDestination(
  val index:Int ,
  val args: Bundle,
) {

  companion object {
    private val EMPTY = ClubDestination(0, Bundle())

    fun empty(): ClubDestination = EMPTY

    fun fromDeeplink(deeplink: Uri?): ClubDestination {
      if (deeplink == null) return empty()

      // The first constant whose deepLink is a case-insensitive prefix of the link wins, so
      // declaration order decides between overlapping prefixes.
      var destination = ClubDestinations.values().find { destination ->
        deeplink.toString().startsWith(destination.deepLink, ignoreCase = true)
      }
      if (destination == null) destination = ClubDestinations.CAMPAIGNS

      val bundle = Bundle()
      destination.arguments.forEach { argument ->
        val value = deeplink.getQueryParameter(argument.key) ?: return@forEach
        argument.value.write(bundle, argument.key, value)
      }

      return ClubDestination(
        index = destination.ordinal,
        args = bundle,
      )
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClubDestination) return false

    if (index != other.index) return false
    if (args != other.args) return false

    return true
  }

  override fun hashCode(): Int {
    var result = index
    result = 31 * result + args.hashCode()
    return result
  }

  override fun toString(): String {
    return "ClubDestination(index=$index, args=$args)"
  }


}
