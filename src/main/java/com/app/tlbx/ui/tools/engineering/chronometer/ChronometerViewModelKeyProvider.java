package com.app.tlbx.ui.tools.engineering.chronometer;

/**
 * Provides the {@code String} key for {@code ChronometerViewModel}.
 */
public final class ChronometerViewModelKeyProvider implements gm.b_2<String> {
  public static String getString() {
    // The key comes from the class name, so renaming the view model means updating the string
    // above.
    return gm.d_2.d(ChronometerViewModelClassName.viewModelClassName());
  }
}
