/*
 * Supplies the view model class name through Dagger's provides null check.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor;

public final class RalnoNorViewModelKey {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RalnoNorViewModelNames.getViewModelClassName());
    }
}
