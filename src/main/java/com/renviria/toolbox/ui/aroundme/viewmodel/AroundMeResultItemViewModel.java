/*
 * Row view model for one around-me result: construction formats the result's distance into
 * distanceText once, and select passes the result to the creator's handler.
 */
package com.renviria.toolbox.ui.aroundme.viewmodel;

import androidx.databinding.ViewDataBinding;

import com.renviria.toolbox.core.BaseViewModel;
import com.renviria.toolbox.dataaccess.dto.model.AroundMeResult;
import com.renviria.toolbox.util.DistanceFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AroundMeResultItemViewModel extends BaseViewModel<ViewDataBinding> {
    private final AroundMeResult result;
    private String distanceText;
    private final Function1<AroundMeResult, Unit> onClick;

    public final AroundMeResult getResult() {
        return this.result;
    }

    public final String getDistanceText() {
        return this.distanceText;
    }

    public final void select() {
        this.onClick.invoke(this.result);
    }

    public AroundMeResultItemViewModel(AroundMeResult item, Function1<? super AroundMeResult, Unit> act) {
        super();
        this.result = item;
        this.onClick = (Function1<AroundMeResult, Unit>) act;
        // The text stays "" when the result has no distance or the formatter returns null, and it
        // is never recomputed after construction.
        this.distanceText = "";
        Double distance = this.result.getDistance();
        if (distance != null) {
            String formatted = DistanceFormatter.format(distance);
            if (formatted != null) {
                this.distanceText = formatted;
            }
        }
    }
}
