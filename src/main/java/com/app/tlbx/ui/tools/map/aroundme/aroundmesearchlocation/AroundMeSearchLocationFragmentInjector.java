package com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation;

/** The fragment component's injection entry for the location search (the screen base names it). */
public interface AroundMeSearchLocationFragmentInjector {
  void inject(AroundMeSearchLocationFragment fragment);
}
