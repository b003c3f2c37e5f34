/*
 * Writes the given adapter straight into the fragment's package-visible missionAdapter field
 * during injection.
 */
package com.app.tlbx.ui.main.club.missions;

import com.app.tlbx.ui.main.club.missions.missionadapter.MissionAdapter;

public final class MissionFragmentInjector {
    public static void injectMissionAdapter(MissionFragment fragment, MissionAdapter missionAdapter) {
        fragment.missionAdapter = missionAdapter;
    }
}
