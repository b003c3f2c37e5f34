package com.app.tlbx.ui.tools.general.oghatsharee;

/**
 * Implemented by the dependency graph; Hilt_OghatFragment casts its component to this type in order to inject.
 */
public interface OghatFragmentInjector {
  void injectOghat(OghatFragment oghatFragment);
}
