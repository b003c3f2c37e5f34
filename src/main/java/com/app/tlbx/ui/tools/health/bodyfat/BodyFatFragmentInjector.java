/*
 * Lets Hilt_BodyFatFragment.inject() pass a BodyFatFragment to its component for member injection.
 */
package com.app.tlbx.ui.tools.health.bodyfat;

public interface BodyFatFragmentInjector {
  void injectBodyFatFragment(BodyFatFragment bodyFatFragment);
}
