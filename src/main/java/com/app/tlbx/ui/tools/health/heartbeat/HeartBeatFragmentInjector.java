package com.app.tlbx.ui.tools.health.heartbeat;

/**
 * Implemented by the component that injects the heart rate log.
 */
public interface HeartBeatFragmentInjector {
  void inject(HeartBeatFragment fragment);
}
