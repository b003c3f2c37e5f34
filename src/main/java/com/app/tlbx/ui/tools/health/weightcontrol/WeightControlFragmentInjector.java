/*
 * Declares one method, inject, which an implementation runs on a given WeightControlFragment.
 */
package com.app.tlbx.ui.tools.health.weightcontrol;

public interface WeightControlFragmentInjector {
  void inject(WeightControlFragment fragment);
}
