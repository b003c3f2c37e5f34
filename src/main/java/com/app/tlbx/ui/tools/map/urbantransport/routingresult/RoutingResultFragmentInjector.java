package com.app.tlbx.ui.tools.map.urbantransport.routingresult;

/** The fragment component's injection entry for UrbanTransportRoutingResultFragment (the screen base names it). */
public interface RoutingResultFragmentInjector {
  void injectSeldaNexRoutingResult(UrbanTransportRoutingResultFragment fragment);
}
