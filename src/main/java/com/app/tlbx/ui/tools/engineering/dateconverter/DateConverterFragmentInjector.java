/*
 * Declares the one method the Hilt base class calls to inject DateConverterFragment.
 */
package com.app.tlbx.ui.tools.engineering.dateconverter;

public interface DateConverterFragmentInjector {
  void injectDateConverter(DateConverterFragment dateConverterFragment);
}
