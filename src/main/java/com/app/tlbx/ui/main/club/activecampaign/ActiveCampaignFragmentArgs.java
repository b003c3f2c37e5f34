package com.app.tlbx.ui.main.club.activecampaign;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the running campaign screen: the campaign's id.
 */
public class ActiveCampaignFragmentArgs implements NavArgs {
    private long campaignId;

    private ActiveCampaignFragmentArgs() {
    }

    /** The arguments as the destination's caller put them in a bundle; a missing optional one takes its default. */
    @NonNull
    public static ActiveCampaignFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(ActiveCampaignFragmentArgs.class.getClassLoader());
        ActiveCampaignFragmentArgs args = new ActiveCampaignFragmentArgs();
        if (!bundle.containsKey("campaignId")) {
            throw new IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue");
        }
        args.campaignId = bundle.getLong("campaignId");
        return args;
    }

    public long getCampaignId() {
        return campaignId;
    }

    /** A bundle of these arguments, for navigating to the destination. */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("campaignId", campaignId);
        return bundle;
    }

    /** Builds the arguments in the order given. */
    public static ActiveCampaignFragmentArgs of(long campaignId) {
        ActiveCampaignFragmentArgs args = new ActiveCampaignFragmentArgs();
        args.campaignId = campaignId;
        return args;
    }
}
