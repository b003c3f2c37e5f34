/*
 * Injection entry point; Hilt_NewsFragment.inject calls it once per fragment.
 */
package com.app.tlbx.ui.tools.general.news;

public interface NewsFragmentComponent {
    void injectNewsFragment(NewsFragment newsFragment);
}
