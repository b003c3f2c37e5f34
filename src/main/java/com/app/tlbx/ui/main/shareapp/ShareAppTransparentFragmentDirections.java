/*
 * Builds the navigation action that leaves ShareAppTransparentFragment for the
 * introduce-to-friends destination. The static factory returns an action whose optional boolean
 * should_share is set through a chainable setter. getArguments turns the action into a Bundle and
 * writes false when the flag was never set, while the action id is fixed to
 * R.id.action_shareAppTransparentFragment_to_introduceToFriendsFragment.
 */
package com.app.tlbx.ui.main.shareapp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.HashMap;

public class ShareAppTransparentFragmentDirections {
    @NonNull
    public static ActionShareAppTransparentFragmentToIntroduceToFriendsFragment toIntroduceToFriendsFragment(
    ) {
        return new ActionShareAppTransparentFragmentToIntroduceToFriendsFragment();
    }

    public static class ActionShareAppTransparentFragmentToIntroduceToFriendsFragment implements NavDirections {
        private final HashMap arguments = new HashMap<>();

        @SuppressWarnings("unchecked")
        private ActionShareAppTransparentFragmentToIntroduceToFriendsFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionShareAppTransparentFragmentToIntroduceToFriendsFragment setShouldShare(
                boolean shouldShare) {
            // Autoboxed into the raw map; calling the setter again overwrites the previous value.
            this.arguments.put("should_share", shouldShare);
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShareAppTransparentFragmentToIntroduceToFriendsFragment that = (ActionShareAppTransparentFragmentToIntroduceToFriendsFragment) object;
            if (arguments.containsKey("should_share") != that.arguments.containsKey("should_share")) {
                return false;
            }
            if (getShouldShare() != that.getShouldShare()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The flag maps to 1 or 0; for example, true with action id A gives 31 * (31 + 1) + A,
            // which is 992 + A.
            result = 31 * result + (getShouldShare() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset flag is written as false here, whereas getShouldShare reads the map only.
            if (arguments.containsKey("should_share")) {
                boolean shouldShare = (boolean) arguments.get("should_share");
                __result.putBoolean("should_share", shouldShare);
            } else  {
                __result.putBoolean("should_share", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_shareAppTransparentFragment_to_introduceToFriendsFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getShouldShare() {
            // Unboxes the stored Boolean, so setShouldShare must be called first; with no entry
            // the null cannot be unboxed and a NullPointerException is thrown, which also affects
            // equals, hashCode and toString.
            return (boolean) arguments.get("should_share");
        }

        @Override
        public String toString() {
            return "ActionShareAppTransparentFragmentToIntroduceToFriendsFragment(actionId=" + getActionId() + "){"
                    + "shouldShare=" + getShouldShare()
                    + "}";
        }
    }
}
