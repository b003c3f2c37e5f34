package com.app.tlbx.ui.tools.health.heartbeat;

/**
 * Implemented by the component that injects the heart rate log (written from ToolboxScreenBase's list and the
 * component's inject(HeartBeatFragment) member).
 */
public interface HeartBeatFragmentInjector {
  void inject(HeartBeatFragment fragment);
}
