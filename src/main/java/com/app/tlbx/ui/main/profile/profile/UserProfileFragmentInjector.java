package com.app.tlbx.ui.main.profile.profile;

/**
 * Injection entry point for {@link UserProfileFragment}.
 */
public interface UserProfileFragmentInjector {
  /**
   * The profile fragment's component implements this to inject it.
   */
  void injectFragment(UserProfileFragment uiComponent);
}
