/*
 * Returns the fully qualified name of LabTestResultViewModel as a fixed string.
 */
package com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain;

public final class LabTestResultViewModelClassName {
    public static String getViewModelName() {
        return "com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.LabTestResultViewModel";
    }
}
