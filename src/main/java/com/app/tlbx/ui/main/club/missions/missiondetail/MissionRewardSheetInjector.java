package com.app.tlbx.ui.main.club.missions.missiondetail;

/**
 * Implemented by the component that injects the mission reward sheet.
 */
public interface MissionRewardSheetInjector {
    void inject(MissionRewardBottomSheetDialog dialog);
}
