/*
 * Serves the LabTestResultViewModel name as a string key, passed through checkNotNullFromProvides,
 * from both the static getViewModelKey and the Provider get method.
 */
package com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain;

import inject.ClassKeyFormatter;
import inject.Provider;

public final class LabTestResultViewModelKey implements Provider<String> {
    public static String getViewModelKey() {
        return ClassKeyFormatter.checkNotNullFromProvides(LabTestResultViewModelClassName.getViewModelName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
