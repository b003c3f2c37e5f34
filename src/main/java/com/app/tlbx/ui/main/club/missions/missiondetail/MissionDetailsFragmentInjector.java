package com.app.tlbx.ui.main.club.missions.missiondetail;

/**
 * Implemented by the component that injects the mission screen.
 */
public interface MissionDetailsFragmentInjector {
    void inject(MissionDetailsFragment fragment);
}
