/*
 * Sets the field's error when the predicate accepts the parsed number; null, empty, "." or
 * unparsable text counts as 0.0.
 */
package com.app.tlbx.core.extensions

import androidx.core.util.Predicate
import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.setErrorIfInvalid(
  text: String?,
  predicate: Predicate<Double>,
  onError: () -> String
) {
  val number = (if (text == null || text.isEmpty() || text == ".")
    null else text)?.toDoubleOrNull().orZero()
  if (predicate.test(number)) {
    error = onError.invoke()
  }
}
