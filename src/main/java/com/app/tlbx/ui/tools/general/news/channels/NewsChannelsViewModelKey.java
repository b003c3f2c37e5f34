package com.app.tlbx.ui.tools.general.news.channels;

/**
 * Key that identifies the view model by its class name.
 */
public final class NewsChannelsViewModelKey implements gm.b_2<String> {
  /**
   * The result comes from passing the class name through gm.d_2.d, so renaming the view model
   * class changes the key.
   */
  public static String viewModelKey() {
    return gm.d_2.d(NewsChannelsViewModelName.viewModelClassName());
  }
}
