/*
 * Declares the one injection call the fragment's base class makes with itself.
 */
package com.app.tlbx.ui.tools.engineering.luxmeter;

public interface LuxMeterComponent {
  void injectFragment(LuxMeterFragment fragment);
}
