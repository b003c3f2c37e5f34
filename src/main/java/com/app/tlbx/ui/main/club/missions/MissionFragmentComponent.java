/*
 * Declares the injection entry point for MissionFragment.
 */
package com.app.tlbx.ui.main.club.missions;

public interface MissionFragmentComponent {
    void inject(MissionFragment fragment);
}
