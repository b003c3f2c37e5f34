/*
 * Declares the inject call Hilt_MaxHeartBeatFragment makes on its component.
 */
package com.app.tlbx.ui.tools.health.maxheartbeat;

public interface MaxHeartBeatFragmentComponent {
  void inject(MaxHeartBeatFragment fragment);
}
