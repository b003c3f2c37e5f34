package com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory;

/** The fragment component's injection entry for the around me screen (the screen base names it). */
public interface AroundMeSubcategoryFragmentInjector {
  void injectAroundMeSubcategory(AroundMeSubcategoryFragment fragment);
}
