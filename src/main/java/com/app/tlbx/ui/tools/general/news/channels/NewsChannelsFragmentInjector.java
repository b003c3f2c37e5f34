/*
 * Declares the hook a dependency component uses to inject the news channels fragment.
 */
package com.app.tlbx.ui.tools.general.news.channels;

public interface NewsChannelsFragmentInjector {
  void inject(NewsChannelsFragment newsChannelsFragment);
}
