/*
 * Declares the callback a Hilt component uses to inject HeartBeatMeasureFragment.
 */
package com.app.tlbx.ui.tools.health.heartbeatmeasure;

public interface HeartBeatMeasureFragmentInjector {

  void injectFragment(HeartBeatMeasureFragment fragment);
}
