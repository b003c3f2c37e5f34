/*
 * Builds the action that opens the drug info screen from the drug store screen. The name is
 * required and drugId starts at -1. setDrugId returns the same action, so calls can be chained
 * before it is passed to navigate, which reads the action id and a copy of the arguments.
 */
package com.app.tlbx.ui.tools.health.drugstore.drugstore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

/**
 * The drug info sheet's action from this screen (the drug's name, and its id through setDrugId).
 */
public class DrugStoreFragmentDirections {
    @NonNull
    public static ActionDrugStoreFragmentToDrugInfoFragment actionDrugStoreFragmentToDrugInfoFragment(@NonNull String name) {
        return new ActionDrugStoreFragmentToDrugInfoFragment(name);
    }

    public static class ActionDrugStoreFragmentToDrugInfoFragment implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ActionDrugStoreFragmentToDrugInfoFragment(@NonNull String name) {
            // The annotation is not enforced at run time, so a null name from Java is rejected
            // here.
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            arguments.putString("name", name);
            // This default keeps the drugId key present when no id is set.
            arguments.putInt("drugId", -1);
        }

        @NonNull
        public ActionDrugStoreFragmentToDrugInfoFragment setDrugId(int drugId) {
            arguments.putInt("drugId", drugId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A copy, so edits by the receiver leave the stored arguments unchanged.
            return new Bundle(arguments);
        }

        @Override
        public int getActionId() {
            return R.id.action_drugStoreFragment_to_drugInfoFragment;
        }
    }
}
