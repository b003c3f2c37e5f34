/*
 * Builds navigation directions for the three actions leaving the login bottom sheet: to the Google
 * sign-in dialog, to the verification bottom sheet, and to the select-country bottom sheet. The
 * first two return mutable action objects that keep their arguments in a HashMap, offer chained
 * setters, and turn the map into a Bundle in getArguments(). The third carries only an action id.
 * Equality and hash codes of the action objects cover each stored argument plus the action id, so
 * actions with the same keys, values and id compare equal.
 */
package com.app.tlbx.ui.main.authentication;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.authentication.LoginInfoModel;

import java.io.Serializable;
import java.util.HashMap;

public class LoginBottomSheetDialogDirections {
    @NonNull
    public static ActionLoginBottomSheetDialogToGoogleSignInDialog actionToGoogleSignInDialog() {
        return new ActionLoginBottomSheetDialogToGoogleSignInDialog();
    }

    @NonNull
    public static ActionLoginBottomSheetDialogToVerificationBottomSheetDialog actionToVerificationBottomSheetDialog(
            @NonNull LoginInfoModel loginInfo) {
        // The action's constructor checks loginInfo for null and rejects it with
        // IllegalArgumentException.
        return new ActionLoginBottomSheetDialogToVerificationBottomSheetDialog(loginInfo);
    }

    @NonNull
    public static NavDirections actionToSelectCountryBottomSheetDialog() {
        // No arguments are attached; the returned object only supplies this action id.
        return new ActionOnlyNavDirections(R.id.action_loginBottomSheetDialog_to_selectCountryBottomSheetDialog);
    }

    public static class ActionLoginBottomSheetDialogToGoogleSignInDialog implements NavDirections {
        /**
         * Empty after construction; setReturnDeepLink is the only way an entry is added.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionLoginBottomSheetDialogToGoogleSignInDialog() {
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getReturnDeepLink() {
            return (String) arguments.get("return_deep_link");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionLoginBottomSheetDialogToGoogleSignInDialog setReturnDeepLink(
                @Nullable String returnDeepLink) {
            // Stores even a null value, which marks the key as present for equals but writes the
            // same null into the bundle as an unset link.
            this.arguments.put("return_deep_link", returnDeepLink);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset link still produces the key with a null string, so the destination always
            // finds return_deep_link.
            if (arguments.containsKey("return_deep_link")) {
                String returnDeepLink = (String) arguments.get("return_deep_link");
                __result.putString("return_deep_link", returnDeepLink);
            } else {
                __result.putString("return_deep_link", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action; equals and hashCode both include it.
            return R.id.action_loginBottomSheetDialog_to_googleSignInDialog;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLoginBottomSheetDialogToGoogleSignInDialog that = (ActionLoginBottomSheetDialogToGoogleSignInDialog) object;
            // Example: a fresh action and one after setReturnDeepLink(null) both return null from
            // the getter, but they are unequal because only the second contains the key.
            if (arguments.containsKey("return_deep_link") != that.arguments.containsKey("return_deep_link")) {
                return false;
            }
            if (getReturnDeepLink() != null ? !getReturnDeepLink().equals(that.getReturnDeepLink()) : that.getReturnDeepLink() != null) {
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
            result = 31 * result + (getReturnDeepLink() != null ? getReturnDeepLink().hashCode() : 0);
            // Example: with no link, result is 31 * (31 * 1 + 0) + actionId = 961 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLoginBottomSheetDialogToGoogleSignInDialog(actionId=" + getActionId() + "){"
                    + "returnDeepLink=" + getReturnDeepLink()
                    + "}";
        }
    }

    public static class ActionLoginBottomSheetDialogToVerificationBottomSheetDialog implements NavDirections {
        /**
         * Always holds loginInfo after construction, since the constructor and setLoginInfo refuse
         * null; return_deep_link is added only through its setter.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionLoginBottomSheetDialogToVerificationBottomSheetDialog(
                @NonNull LoginInfoModel loginInfo) {
            // Runtime check behind the @NonNull annotation, because callers can still pass null.
            if (loginInfo == null) {
                throw new IllegalArgumentException("Argument \"loginInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("loginInfo", loginInfo);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public LoginInfoModel getLoginInfo() {
            return (LoginInfoModel) arguments.get("loginInfo");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionLoginBottomSheetDialogToVerificationBottomSheetDialog setLoginInfo(
                @NonNull LoginInfoModel loginInfo) {
            if (loginInfo == null) {
                throw new IllegalArgumentException("Argument \"loginInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("loginInfo", loginInfo);
            return this;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getReturnDeepLink() {
            return (String) arguments.get("return_deep_link");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionLoginBottomSheetDialogToVerificationBottomSheetDialog setReturnDeepLink(
                @Nullable String returnDeepLink) {
            this.arguments.put("return_deep_link", returnDeepLink);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true for objects built here, because the constructor stores loginInfo.
            if (arguments.containsKey("loginInfo")) {
                LoginInfoModel loginInfo = (LoginInfoModel) arguments.get("loginInfo");
                // The choice rests on LoginInfoModel's declared type, not the runtime object:
                // Parcelable takes priority, and a null value also takes this branch. Serializable
                // is the fallback, and any other type fails with UnsupportedOperationException on
                // every call.
                if (Parcelable.class.isAssignableFrom(LoginInfoModel.class) || loginInfo == null) {
                    __result.putParcelable("loginInfo", Parcelable.class.cast(loginInfo));
                } else if (Serializable.class.isAssignableFrom(LoginInfoModel.class)) {
                    __result.putSerializable("loginInfo", Serializable.class.cast(loginInfo));
                } else {
                    throw new UnsupportedOperationException(LoginInfoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("return_deep_link")) {
                String returnDeepLink = (String) arguments.get("return_deep_link");
                __result.putString("return_deep_link", returnDeepLink);
            } else {
                // As in the Google sign-in action, an unset link is written as a null string.
                __result.putString("return_deep_link", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_loginBottomSheetDialog_to_verificationBottomSheetDialog;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLoginBottomSheetDialogToVerificationBottomSheetDialog that = (ActionLoginBottomSheetDialogToVerificationBottomSheetDialog) object;
            // loginInfo presence and value are compared first, then the link's presence and value,
            // then the action id; the first mismatch returns false.
            if (arguments.containsKey("loginInfo") != that.arguments.containsKey("loginInfo")) {
                return false;
            }
            if (getLoginInfo() != null ? !getLoginInfo().equals(that.getLoginInfo()) : that.getLoginInfo() != null) {
                return false;
            }
            if (arguments.containsKey("return_deep_link") != that.arguments.containsKey("return_deep_link")) {
                return false;
            }
            if (getReturnDeepLink() != null ? !getReturnDeepLink().equals(that.getReturnDeepLink()) : that.getReturnDeepLink() != null) {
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
            // Each field folds in as result = 31 * result + hash, with 0 for a null value, in the
            // order loginInfo, link, action id.
            result = 31 * result + (getLoginInfo() != null ? getLoginInfo().hashCode() : 0);
            result = 31 * result + (getReturnDeepLink() != null ? getReturnDeepLink().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id first, then both arguments through their own toString, with
            // null shown as null.
            return "ActionLoginBottomSheetDialogToVerificationBottomSheetDialog(actionId=" + getActionId() + "){"
                    + "loginInfo=" + getLoginInfo()
                    + ", returnDeepLink=" + getReturnDeepLink()
                    + "}";
        }
    }
}
