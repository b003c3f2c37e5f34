/*
 * Declares the injection entry point that fills a RoadsTrafficFragment's dependencies.
 */
package com.app.tlbx.ui.tools.map.roadstraffic;

public interface RoadsTrafficFragmentComponent {
  void injectRoadsTrafficFragment(RoadsTrafficFragment roadsTrafficFragment);
}
