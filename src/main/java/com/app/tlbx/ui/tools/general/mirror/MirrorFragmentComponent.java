/*
 * Injection entry point; Hilt_MirrorFragment.inject calls it once per fragment.
 */
package com.app.tlbx.ui.tools.general.mirror;

public interface MirrorFragmentComponent {
    void injectMirrorFragment(MirrorFragment mirrorFragment);
}
