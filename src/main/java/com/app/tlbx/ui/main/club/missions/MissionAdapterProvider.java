/*
 * Provides the mission list adapter built by MissionAdapterModule.INSTANCE.createAdapter, passed
 * through gm.d_2.d.
 */
package com.app.tlbx.ui.main.club.missions;

import com.app.tlbx.ui.main.club.missions.missionadapter.MissionAdapter;

public final class MissionAdapterProvider implements gm.b_2<MissionAdapter> {
    public static MissionAdapter provideMissionAdapter() {
        return gm.d_2.d(MissionAdapterModule.INSTANCE.createAdapter());
    }
}
