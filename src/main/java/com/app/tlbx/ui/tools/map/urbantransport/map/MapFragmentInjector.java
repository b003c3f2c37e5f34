package com.app.tlbx.ui.tools.map.urbantransport.map;

/** The fragment component's injection entry for UrbanTransportMapFragment (the screen base names it). */
public interface MapFragmentInjector {
  void injectSeldaNexMap(UrbanTransportMapFragment fragment);
}
