/*
 * Hilt_ChronometerFragment casts its component to this type to inject a ChronometerFragment.
 */
package com.app.tlbx.ui.tools.engineering.chronometer;

public interface ChronometerFragmentComponent {
  void injectFragment(ChronometerFragment unsafeCast);
}
