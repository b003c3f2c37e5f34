package com.app.tlbx.core.extensions

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/**
 * Try to find FragmentActivity in context hierarchy
 *
 * @throws IllegalStateException if no activity found
 */
val Context.asAppCompatActivity: FragmentActivity
  get() {
    var context = this
    // Follows baseContext links until a FragmentActivity turns up; any context that is not a
    // ContextWrapper ends the search and throws.
    while (context is ContextWrapper) {
      if (context is FragmentActivity) {
        return context
      }
      context = context.baseContext
    }
    error("no activity")
  }
