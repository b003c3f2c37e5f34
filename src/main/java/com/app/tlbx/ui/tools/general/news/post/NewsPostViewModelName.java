package com.app.tlbx.ui.tools.general.news.post;

/**
 * Fully qualified class name of the news post view model.
 */
public final class NewsPostViewModelName {
  /**
   * This has to stay equal to the view model's fully qualified class name.
   */
  public static String viewModelClassName() {
    return "com.app.tlbx.ui.tools.general.news.post.NewsPostViewModel";
  }
}
