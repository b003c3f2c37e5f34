/*
 * Wraps one fixed fragment and returns that same instance on every call.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.fragment.app.Fragment

class FragmentProvider(
 private val fragment: Fragment
) : () -> Fragment {
 override fun invoke(): Fragment {
  return fragment
 }
}
