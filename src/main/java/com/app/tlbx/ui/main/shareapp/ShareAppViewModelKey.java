/*
 * Returns ShareAppViewModel's fully qualified class name as a key, failing if that name is null.
 */
package com.app.tlbx.ui.main.shareapp;

import dagger.internal.Preconditions;

public final class ShareAppViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ShareAppViewModelClassNames.getViewModelClassName());
    }
}
