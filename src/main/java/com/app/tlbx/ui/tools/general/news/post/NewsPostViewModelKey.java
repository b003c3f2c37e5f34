package com.app.tlbx.ui.tools.general.news.post;

/**
 * Key that identifies the view model by its class name.
 */
public final class NewsPostViewModelKey implements gm.b_2<String> {
  /**
   * The key is derived from the class name string by gm.d_2.d.
   */
  public static String viewModelKey() {
    return gm.d_2.d(NewsPostViewModelName.viewModelClassName());
  }
}
