package com.app.tlbx.ui.tools.payment.charity;

/**
 * What the charity screen's Hilt base casts the fragment component to (the screen base names it; no
 * file held it).
 */
public interface CharityFragmentInjector {
  void inject(CharityFragment fragment);
}
