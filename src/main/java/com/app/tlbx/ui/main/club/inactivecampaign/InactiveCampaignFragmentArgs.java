/*
 * Holds the two required navigation arguments of the inactive campaign screen, a long campaignId
 * and a non-null title, in a map keyed by their names. Instances come from a Bundle or a
 * SavedStateHandle through the two static factories. Both check campaignId first, then title, and
 * throw IllegalArgumentException when a key is missing or the title is null. toBundle and
 * toSavedStateHandle write the same keys back out, and equals, hashCode and toString work from the
 * two stored values.
 */
package com.app.tlbx.ui.main.club.inactivecampaign;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InactiveCampaignFragmentArgs implements NavArgs
{
    /**
     * Maps argument name to value; once fromBundle or fromSavedStateHandle returns, the instance
     * holds both keys.
     */
    private final HashMap arguments;
    
    private InactiveCampaignFragmentArgs() {
        this.arguments = new HashMap();
    }
    
    /**
     * Copies the entries into a new map, so adding or removing entries in argumentsMap later does
     * not reach this instance.
     */
    private InactiveCampaignFragmentArgs(final HashMap argumentsMap) {
        this.arguments = new HashMap();
        ((HashMap<Object, Object>)this.arguments).putAll(argumentsMap);
    }
    
    @NonNull
    public static InactiveCampaignFragmentArgs fromBundle(@NonNull final Bundle bundle) {
        final InactiveCampaignFragmentArgs inactiveCampaignFragmentArgs = new InactiveCampaignFragmentArgs();
        // Points the bundle at this class's loader before any value is read from it.
        bundle.setClassLoader(InactiveCampaignFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("campaignId")) {
            // campaignId is stored boxed as a Long; if the title check below throws, this
            // half-filled local instance is never returned.
            inactiveCampaignFragmentArgs.arguments.put("campaignId", bundle.getLong("campaignId"));
            if (bundle.containsKey("title")) {
                final String title = bundle.getString("title");
                if (title != null) {
                    inactiveCampaignFragmentArgs.arguments.put("title", title);
                    return inactiveCampaignFragmentArgs;
                }
                // A title key holding null is rejected as well as a missing one, each with its own
                // message.
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            else {
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue");
        }
    }
    
    @NonNull
    public static InactiveCampaignFragmentArgs fromSavedStateHandle(@NonNull final SavedStateHandle savedStateHandle) {
        final InactiveCampaignFragmentArgs inactiveCampaignFragmentArgs = new InactiveCampaignFragmentArgs();
        if (savedStateHandle.contains("campaignId")) {
            // The stored value is cast to Long and unboxed, so it must be a non-null Long for this
            // line to succeed.
            inactiveCampaignFragmentArgs.arguments.put("campaignId", (long) (Long) savedStateHandle.get("campaignId"));
            if (savedStateHandle.contains("title")) {
                final String title = (String)savedStateHandle.get("title");
                if (title != null) {
                    inactiveCampaignFragmentArgs.arguments.put("title", title);
                    return inactiveCampaignFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            else {
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue");
        }
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final InactiveCampaignFragmentArgs that = (InactiveCampaignFragmentArgs)obj;
        // Presence is compared first; both instances from the factories hold the key, so the value
        // test below decides.
        if (this.arguments.containsKey("campaignId") != that.arguments.containsKey("campaignId")) {
            return false;
        }
        // Ids 5 and 5 pass on to the title check; ids 5 and 6 return false here.
        if (this.getCampaignId() != that.getCampaignId()) {
            return false;
        }
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        // Two null titles count as equal; otherwise String.equals decides, and it returns false
        // for a null argument.
        if (this.getTitle() == null) {
            if (that.getTitle()== null) {
                return true;
            }
        }
        else if (this.getTitle().equals(that.getTitle())) {
            return true;
        }
        return false;
    }
    
    public long getCampaignId() {
        // Unboxes the stored Long; the factories put the key before returning.
        return (long)this.arguments.get("campaignId");
    }
    
    @NonNull
    public String getTitle() {
        return (String)this.arguments.get("title");
    }
    
    @Override
    public int hashCode() {
        // Shift binds before XOR, so the id is XORed with its upper 32 bits before truncation; for
        // id 5 the upper half is 0, giving 5.
        final int campaignIdHash = (int)(this.getCampaignId() ^ this.getCampaignId() >>> 32);
        int titleHash;
        if (this.getTitle() != null) {
            titleHash = this.getTitle().hashCode();
        }
        else {
            titleHash = 0;
        }
        // For id 5 this is (5 + 31) * 31 + titleHash = 1116 + titleHash.
        return (campaignIdHash + 31) * 31 + titleHash;
    }
    
    @NonNull
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        // Each key is written only when present, so fromBundle on this output rebuilds the same
        // two values.
        if (this.arguments.containsKey("campaignId")) {
            bundle.putLong("campaignId", (long)this.arguments.get("campaignId"));
        }
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String)this.arguments.get("title"));
        }
        return bundle;
    }
    
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        final SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("campaignId")) {
            // Mirrors toBundle for a SavedStateHandle, which fromSavedStateHandle reads back with
            // the same keys.
            savedStateHandle.set("campaignId", (long)this.arguments.get("campaignId"));
        }
        if (this.arguments.containsKey("title")) {
            savedStateHandle.set("title", (String)this.arguments.get("title"));
        }
        return savedStateHandle;
    }
    
    @Override
    public String toString() {
        // Builds text such as InactiveCampaignFragmentArgs{campaignId=5, title= followed by the
        // title and a closing brace.
        final StringBuilder builder = new StringBuilder();
        builder.append("InactiveCampaignFragmentArgs{");
        builder.append("campaignId=");
        builder.append(this.getCampaignId());
        builder.append(", title=");
        builder.append(this.getTitle());
        builder.append("}");
        return builder.toString();
    }
}
