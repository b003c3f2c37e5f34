package com.app.tlbx.ui.main.club.myclub;

/**
 * Implemented by the component that injects the my-club page.
 */
public interface MyClubFragmentInjector {
    void injectMyClub(MyClubFragment fragment);
}
