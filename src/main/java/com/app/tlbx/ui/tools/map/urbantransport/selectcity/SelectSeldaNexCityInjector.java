package com.app.tlbx.ui.tools.map.urbantransport.selectcity;

/** The fragment component's injection entry for SelectUrbanTransportCityBottomSheetDialog (the screen base names it). */
public interface SelectSeldaNexCityInjector {
  void injectSelectSeldaNexCity(SelectUrbanTransportCityBottomSheetDialog fragment);
}
