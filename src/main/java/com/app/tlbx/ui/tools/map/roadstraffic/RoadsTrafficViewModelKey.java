package com.app.tlbx.ui.tools.map.roadstraffic;

import di.ClassKeyFormatter;
import di.Factory;

public final class RoadsTrafficViewModelKey implements Factory<String> {
  public static String getViewModelKey() {
    // The key comes from the formatted class name, so it shifts whenever that name changes.
    return ClassKeyFormatter.format(RoadsTrafficViewModelClassName.getViewModelClassName());
  }
}
