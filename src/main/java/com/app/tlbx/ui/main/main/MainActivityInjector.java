/*
 * Declares the single hook a component uses to inject a MainActivity.
 */
package com.app.tlbx.ui.main.main;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
