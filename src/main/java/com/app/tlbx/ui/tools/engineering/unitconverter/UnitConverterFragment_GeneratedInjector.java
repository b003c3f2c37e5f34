/*
 * Declares the call that injects dependencies into a UnitConverterFragment instance.
 */
package com.app.tlbx.ui.tools.engineering.unitconverter;

public interface UnitConverterFragment_GeneratedInjector {
  void injectFragment(UnitConverterFragment unitConverterFragment);
}
