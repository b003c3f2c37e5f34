package com.app.tlbx.ui.main.generalresult;

import com.app.tlbx.ui.main.generalresult.adapter.ResultAdapter;

import java.util.ArrayList;

/**
 * The module's provision of the result sheet's adapter (the component calls newInstance): an
 * adapter over an empty list, filled when the sheet's rows are bound.
 */
public final class ResultAdapterProvider {
    private ResultAdapterProvider() {
    }

    public static ResultAdapter newInstance() {
        return new ResultAdapter(new ArrayList<>());
    }
}
