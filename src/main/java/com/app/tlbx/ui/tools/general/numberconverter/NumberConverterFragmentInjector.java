/*
 * Declares the hook a dependency component uses to inject the number converter fragment.
 */
package com.app.tlbx.ui.tools.general.numberconverter;

public interface NumberConverterFragmentInjector {
  void inject(NumberConverterFragment numberConverterFragment);
}
