package com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation;

import com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation.adapteraroundmelocation.AroundMeLocationAdapter;

/** Sets the location search's injected field (the component calls it). */
public final class AroundMeSearchLocationFragment_MembersInjector {
  public static void injectAroundMeLocationAdapter(AroundMeSearchLocationFragment instance,
      AroundMeLocationAdapter aroundMeLocationAdapter) {
    instance.aroundMeLocationAdapter = aroundMeLocationAdapter;
  }
}
