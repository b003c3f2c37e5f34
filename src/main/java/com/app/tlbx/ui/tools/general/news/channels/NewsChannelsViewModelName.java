package com.app.tlbx.ui.tools.general.news.channels;

/**
 * Fully qualified class name of the news channels view model.
 */
public final class NewsChannelsViewModelName {
  /**
   * The string has to match the view model's real class name, because it is used as a lookup key.
   */
  public static String viewModelClassName() {
    return "com.app.tlbx.ui.tools.general.news.channels.NewsChannelsViewModel";
  }
}
