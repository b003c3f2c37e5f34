package com.app.tlbx.ui.main.club.missions.missiondetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the mission reward sheet.
 */
public class MissionRewardBottomSheetDialogArgs implements NavArgs {
    private String reward;
    private String description;

    private MissionRewardBottomSheetDialogArgs() {
    }

    /** The arguments as the destination's caller put them in a bundle; a missing optional one takes its default. */
    @NonNull
    public static MissionRewardBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(MissionRewardBottomSheetDialogArgs.class.getClassLoader());
        MissionRewardBottomSheetDialogArgs args = new MissionRewardBottomSheetDialogArgs();
        args.reward = bundle.containsKey("reward") ? bundle.getString("reward") : null;
        args.description = bundle.containsKey("description") ? bundle.getString("description") : null;
        return args;
    }

    public String getReward() {
        return reward;
    }

    public String getDescription() {
        return description;
    }

    /** A bundle of these arguments, for navigating to the destination. */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("reward", reward);
        bundle.putString("description", description);
        return bundle;
    }

    /** Builds the arguments in the order given. */
    public static MissionRewardBottomSheetDialogArgs of(String reward, String description) {
        MissionRewardBottomSheetDialogArgs args = new MissionRewardBottomSheetDialogArgs();
        args.reward = reward;
        args.description = description;
        return args;
    }
}
