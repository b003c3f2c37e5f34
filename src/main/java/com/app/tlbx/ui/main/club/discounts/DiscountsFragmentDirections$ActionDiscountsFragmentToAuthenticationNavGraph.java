/*
 * Describes the navigation action from the discounts screen to the authentication graph, carrying
 * one optional String message. setMessage stores that message in a map and returns the same
 * object, so calls can be chained. getArguments turns the map into the Bundle the navigation
 * library passes on. equals and hashCode compare the message and the action id.
 */
package com.app.tlbx.ui.main.club.discounts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.HashMap;

public class DiscountsFragmentDirections$ActionDiscountsFragmentToAuthenticationNavGraph implements NavDirections
{
    /**
     * Maps argument name to value; the message key appears only after setMessage runs, even when
     * the value set is null.
     */
    private final HashMap arguments;
    
    private DiscountsFragmentDirections$ActionDiscountsFragmentToAuthenticationNavGraph() {
        this.arguments = new HashMap();
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final DiscountsFragmentDirections$ActionDiscountsFragmentToAuthenticationNavGraph that = (DiscountsFragmentDirections$ActionDiscountsFragmentToAuthenticationNavGraph)obj;
        // Key presence counts: an unset message and one explicitly set to null are unequal,
        // although both read back as null.
        if (this.arguments.containsKey("message") != that.arguments.containsKey("message")) {
            return false;
        }
        // Messages are compared null-safely before the action ids, which come from the same
        // resource constant.
        if ((this.getMessage() == null) ? (that.getMessage() == null) : this.getMessage().equals(that.getMessage())) {
            return this.getActionId() == that.getActionId();
        }
        return false;
    }
    
    @Override
    public int getActionId() {
        return R.id.action_discountsFragment_to_authentication_nav_graph;
    }
    
    @NonNull
    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.arguments.containsKey("message")) {
            bundle.putString("message", (String)this.arguments.get("message"));
        }
        else {
            // With no stored message the bundle still carries the key, holding null.
            bundle.putString("message", null);
        }
        return bundle;
    }
    
    @Nullable
    public String getMessage() {
        return (String)this.arguments.get("message");
    }
    
    @Override
    public int hashCode() {
        int messageHash;
        if (this.getMessage() != null) {
            messageHash = this.getMessage().hashCode();
        }
        else {
            messageHash = 0;
        }
        // With no message and action id A this gives (0 + 31) * 31 + A = 961 + A.
        return (messageHash + 31) * 31 + this.getActionId();
    }
    
    @NonNull
    public DiscountsFragmentDirections$ActionDiscountsFragmentToAuthenticationNavGraph setMessage(@Nullable final String message) {
        // Overwrites any earlier message and returns this instance for chaining.
        this.arguments.put("message", message);
        return this;
    }
    
    @Override
    public String toString() {
        return "ActionDiscountsFragmentToAuthenticationNavGraph(actionId=" + this.getActionId() + "){message=" + this.getMessage() + "}";
    }
}
