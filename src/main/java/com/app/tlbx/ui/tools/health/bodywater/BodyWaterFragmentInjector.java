/*
 * Declares the one method through which the component injects dependencies into a
 * BodyWaterFragment.
 */
package com.app.tlbx.ui.tools.health.bodywater;

public interface BodyWaterFragmentInjector {
  void injectFragment(BodyWaterFragment fragment);
}
