package com.app.tlbx.ui.main.club.club;

/**
 * Implemented by the component that injects the club screen (written from ToolboxScreenBase's list and the component's
 * injectClubFragment member).
 */
public interface ClubFragmentInjector {
    void injectClubFragment(ClubFragment fragment);
}
