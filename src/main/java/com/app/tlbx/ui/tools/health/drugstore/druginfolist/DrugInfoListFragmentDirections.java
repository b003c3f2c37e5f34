/*
 * Builds the navigation action that opens the drug info screen from the drug list. The factory
 * requires the name, and drugId stays -1 unless setDrugId replaces it. When navigating, the
 * navigation component reads the destination from getActionId and the arguments from getArguments.
 */
package com.app.tlbx.ui.tools.health.drugstore.druginfolist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

/**
 * The drug info sheet's action from this screen (the drug's name, and its id through setDrugId).
 */
public class DrugInfoListFragmentDirections {
    @NonNull
    public static ActionDrugInfoListFragmentToDrugInfoFragment actionDrugInfoListFragmentToDrugInfoFragment(@NonNull String name) {
        return new ActionDrugInfoListFragmentToDrugInfoFragment(name);
    }

    public static class ActionDrugInfoListFragmentToDrugInfoFragment implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ActionDrugInfoListFragmentToDrugInfoFragment(@NonNull String name) {
            // Java callers can still pass null despite @NonNull, so a null name throws here before
            // anything is stored.
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            arguments.putString("name", name);
            // Storing -1 first means the destination always finds a drugId key, even when
            // setDrugId is never called.
            arguments.putInt("drugId", -1);
        }

        @NonNull
        public ActionDrugInfoListFragmentToDrugInfoFragment setDrugId(int drugId) {
            arguments.putInt("drugId", drugId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Hands out a copy, so changes to the returned Bundle never reach this action's own
            // arguments.
            return new Bundle(arguments);
        }

        @Override
        public int getActionId() {
            return R.id.action_drugInfoListFragment_to_drugInfoFragment;
        }
    }
}
