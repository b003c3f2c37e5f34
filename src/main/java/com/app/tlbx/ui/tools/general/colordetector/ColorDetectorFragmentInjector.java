/*
 * Declares the single call that fills the injected fields of a ColorDetectorFragment instance.
 */
package com.app.tlbx.ui.tools.general.colordetector;

public interface ColorDetectorFragmentInjector {

  /**
   * Injects {@link ColorDetectorFragment}.
   */
   void injectFragment(ColorDetectorFragment colorDetectorFragment);
}
