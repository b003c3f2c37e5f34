/*
 * Returns the fully qualified NewsChannelViewModel class name as a constant string.
 */
package com.app.tlbx.ui.tools.general.news.channel;

public final class NewsChannelViewModelClassName {

  public static String getClassName() {
    return "com.app.tlbx.ui.tools.general.news.channel.NewsChannelViewModel";
  }
}
