package com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile;

// Provides the key under which the view model is registered.
public final class CreateAndEditProfileViewModelKey implements gm.b_2<String> {
  public static String getViewModelKey() {
    return gm.d_2.d(CreateAndEditProfileViewModelName.getViewModelClassName());
  }
}
