/*
 * Declares the single hook a component uses to inject a MenuBuilderFragment.
 */
package com.app.tlbx.ui.main.menubuilder;

public interface MenuBuilderFragmentInjector {
  void injectMenuBuilderFragment(MenuBuilderFragment menuBuilderFragment);
}
