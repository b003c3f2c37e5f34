package com.app.tlbx.ui.tools.map.compass;

import di.ClassKeyFormatter;
import di.Factory;

public final class CompassViewModelKey implements Factory<String> {
  public static String getViewModelKey() {
    // The key is the formatted class name, so it changes whenever that name does.
    return ClassKeyFormatter.format(CompassViewModelClassName.getViewModelClassName());
  }
}
