/*
 * Returns RalnoNorViewModel's fully qualified class name as a constant string.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor;

public final class RalnoNorViewModelNames {
    public static String getViewModelClassName() {
        return "com.app.tlbx.ui.tools.multimedia.ralnonor.RalnoNorViewModel";
    }
}
