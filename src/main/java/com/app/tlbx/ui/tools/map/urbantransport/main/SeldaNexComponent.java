package com.app.tlbx.ui.tools.map.urbantransport.main;

/** The fragment component's injection entry for UrbanTransportFragment (the screen base names it). */
public interface SeldaNexComponent {
  void injectSeldaNexFragment(UrbanTransportFragment fragment);
}
