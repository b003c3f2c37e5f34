/*
 * Builds the navigation action from the lab test list to a group's sheet. The static factory packs
 * the title and group model into a Bundle under the keys that
 * LabTestResultDetailFragmentArgs.fromBundle reads. The action reports its destination only
 * through its action id.
 */
package com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.labtests.TestGroupModel;

/**
 * The lab test list's action to a group's sheet (action id action_testResultFragment_to_testResultDetailFragment):
 * the group's title and model.
 */
public class LabTestResultFragmentDirections {
    @NonNull
    public static ActionTestResultFragment actionTestResultFragment(@NonNull String title, @NonNull TestGroupModel testGroupModel) {
        return new ActionTestResultFragment(title, testGroupModel);
    }

    public static class ActionTestResultFragment implements NavDirections {
        /**
         * Filled once in the constructor. The keys "title" and "testGroupModel" must match the
         * ones fromBundle reads on the sheet's side.
         */
        private final Bundle arguments = new Bundle();

        private ActionTestResultFragment(@NonNull String title, @NonNull TestGroupModel testGroupModel) {
            arguments.putString("title", title);
            arguments.putParcelable("testGroupModel", testGroupModel);
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Returns a new Bundle, so a caller that adds or removes keys on it leaves this
            // action's stored arguments unchanged.
            return new Bundle(arguments);
        }

        @Override
        public int getActionId() {
            return R.id.action_testResultFragment_to_testResultDetailFragment;
        }
    }
}
