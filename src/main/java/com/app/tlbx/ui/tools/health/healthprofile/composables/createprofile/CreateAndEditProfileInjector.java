package com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile;

// Supplies the dependencies of a CreateAndEditProfileFragment.
public interface CreateAndEditProfileInjector {
  void injectFragment(CreateAndEditProfileFragment fragment);
}
