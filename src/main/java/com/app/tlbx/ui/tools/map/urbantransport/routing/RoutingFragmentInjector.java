package com.app.tlbx.ui.tools.map.urbantransport.routing;

/** The fragment component's injection entry for UrbanTransportRoutingFragment (the screen base names it). */
public interface RoutingFragmentInjector {
  void inject(UrbanTransportRoutingFragment fragment);
}
