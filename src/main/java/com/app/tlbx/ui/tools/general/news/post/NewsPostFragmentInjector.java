/*
 * Declares the hook a dependency component uses to inject the news post fragment.
 */
package com.app.tlbx.ui.tools.general.news.post;

public interface NewsPostFragmentInjector {
  void inject(NewsPostFragment newsPostFragment);
}
