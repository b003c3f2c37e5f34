package com.app.tlbx.ui.tools.general.flashlight;

public final class FlashLightViewModelClassName {

  /**
   * The fully qualified name must match the view model class exactly, since it is used as a string
   * key.
   */
  static final String VIEW_MODEL_CLASS_NAME = "com.app.tlbx.ui.tools.general.flashlight.FlashLightViewModel";

  /**
   * Returns the fully qualified class name of the flashlight view model.
   */
  public static String get() {
    return VIEW_MODEL_CLASS_NAME;
  }
}
