/*
 * Holds the fully qualified class name of the mission view model.
 */
package com.app.tlbx.ui.main.club.missions;

public final class MissionViewModelName {
    public static String getClassName() {
        return "com.app.tlbx.ui.main.club.missions.MissionViewModel";
    }
}
