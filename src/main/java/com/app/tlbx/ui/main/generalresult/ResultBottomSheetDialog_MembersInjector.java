package com.app.tlbx.ui.main.generalresult;

import com.app.tlbx.ui.main.generalresult.adapter.ResultAdapter;

/**
 * Sets the result sheet's injected field (the component calls injectResultAdapter).
 */
public final class ResultBottomSheetDialog_MembersInjector {
    private ResultBottomSheetDialog_MembersInjector() {
    }

    public static void injectResultAdapter(ResultBottomSheetDialog instance, ResultAdapter resultAdapter) {
        instance.resultAdapter = resultAdapter;
    }
}
