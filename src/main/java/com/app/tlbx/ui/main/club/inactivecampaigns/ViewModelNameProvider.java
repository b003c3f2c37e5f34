package com.app.tlbx.ui.main.club.inactivecampaigns;

import provision.NullChecks;
import provision.Provider;

/**
 * Supplies the view model's class name, rejecting a null result.
 */
public final class ViewModelNameProvider implements Provider<String> {

    @Override
    public String get() {
        return provideViewModelName();
    }

    public static String provideViewModelName() {
        // The constant is never null, so the check only guards later changes.
        return NullChecks.checkNotNull(InactiveCampaignsViewModelName.viewModelClassName());
    }
}
