/*
 * Declares the single method through which a MusicTrimmerFragment is injected.
 */
package com.app.tlbx.ui.tools.multimedia.musictrimmer;

public interface MusicTrimmerFragmentInjector {
    void injectFragment(MusicTrimmerFragment musicTrimmerFragment);
}
