/*
 * Parses a string and stores it in a Bundle under the given key, as a Long or an Int depending on
 * which writer object is used.
 */
package com.app.tlbx.ui.main.club.club

import android.os.Bundle
import timber.log.Timber

internal interface ArgumentWriter {
  fun write(bundle: Bundle, key: String, value: String)

  object LongArgumentWriter : ArgumentWriter {
    override fun write(bundle: Bundle, key: String, value: String) {
      // A value that does not parse, such as "12a" or a number beyond Long range, is only logged,
      // and the key stays unset.
      try {
        bundle.putLong(key, value.toLong())
      } catch (e: NumberFormatException) {
        Timber.d(e)
      }
    }
  }

  object IntArgumentWriter : ArgumentWriter {
    override fun write(bundle: Bundle, key: String, value: String) {
      // Values outside Int range, like "3000000000", also fail here, so the key stays absent
      // rather than holding a truncated value.
      try {
        bundle.putInt(key, value.toInt())
      } catch (e: NumberFormatException) {
        Timber.d(e)
      }
    }
  }
}
