/*
 * Returns the fully qualified class name of the create-and-edit profile view model as a fixed
 * string.
 */
package com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile;

public final class CreateAndEditProfileViewModelName {
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile.CreateAndEditProfileViewModel";
  }
}
