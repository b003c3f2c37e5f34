package com.app.tlbx.ui.main.club.club;

/**
 * Implemented by the component that injects the club screen.
 */
public interface ClubFragmentInjector {
    void injectClubFragment(ClubFragment fragment);
}
