package com.app.tlbx.ui.main.club.myclub;

/**
 * Implemented by the component that injects the my-club page (written from ToolboxScreenBase's list and the component's
 * injectMyClub member).
 */
public interface MyClubFragmentInjector {
    void injectMyClub(MyClubFragment fragment);
}
