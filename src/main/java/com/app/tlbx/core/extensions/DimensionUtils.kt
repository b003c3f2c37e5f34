/*
 * Multiplies a dp value by the system display density: 4 at density 2.5 gives 10.0.
 */
package com.app.tlbx.core.extensions

import android.content.res.Resources

val Number.dpToPx: Float
  get() = (Resources.getSystem().displayMetrics.density * this.toFloat())
