/*
 * Declares a callback that receives a NewsChannelFragment instance.
 */
package com.app.tlbx.ui.tools.general.news.channel;

public interface NewsChannelFragmentListener {
  void onChannelFragment(NewsChannelFragment newsChannelFragment);
}
