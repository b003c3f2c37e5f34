/*
 * Hilt_CalculatorFragment casts its component to this type to inject a CalculatorFragment.
 */
package com.app.tlbx.ui.tools.engineering.calculator;

public interface CalculatorFragmentComponent {
  void injectFragment(CalculatorFragment unsafeCast);
}
