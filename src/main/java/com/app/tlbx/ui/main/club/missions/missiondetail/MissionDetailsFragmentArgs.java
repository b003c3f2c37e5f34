package com.app.tlbx.ui.main.club.missions.missiondetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the mission screen: the mission's id.
 */
public class MissionDetailsFragmentArgs implements NavArgs {
    private int missionId;

    private MissionDetailsFragmentArgs() {
    }

    /** The arguments as the destination's caller put them in a bundle; a missing optional one takes its default. */
    @NonNull
    public static MissionDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(MissionDetailsFragmentArgs.class.getClassLoader());
        MissionDetailsFragmentArgs args = new MissionDetailsFragmentArgs();
        if (!bundle.containsKey("missionId")) {
            throw new IllegalArgumentException("Required argument \"missionId\" is missing and does not have an android:defaultValue");
        }
        args.missionId = bundle.getInt("missionId");
        return args;
    }

    public int getMissionId() {
        return missionId;
    }

    /** A bundle of these arguments, for navigating to the destination. */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("missionId", missionId);
        return bundle;
    }

    /** Builds the arguments in the order given. */
    public static MissionDetailsFragmentArgs of(int missionId) {
        MissionDetailsFragmentArgs args = new MissionDetailsFragmentArgs();
        args.missionId = missionId;
        return args;
    }
}
