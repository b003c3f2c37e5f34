/*
 * Row view model for one subcategory: it holds the item and hands it to the creator's handler each
 * time select is called.
 */
package com.renviria.toolbox.ui.aroundme.viewmodel;

import androidx.databinding.ViewDataBinding;

import com.renviria.toolbox.core.BaseViewModel;
import com.renviria.toolbox.dataaccess.dto.model.AroundMeSubcategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AroundMeCategorySubItemViewModel extends BaseViewModel<ViewDataBinding> {
    private final AroundMeSubcategory subcategory;
    private final Function1<AroundMeSubcategory, Unit> onSelect;

    public final AroundMeSubcategory getSubcategory() {
        return this.subcategory;
    }

    public final void select() {
        this.onSelect.invoke(this.subcategory);
    }

    public AroundMeCategorySubItemViewModel(AroundMeSubcategory item, Function1<? super AroundMeSubcategory, Unit> act) {
        super();
        this.subcategory = item;
        // The handler accepts a supertype of AroundMeSubcategory, so the unchecked narrowing cast
        // still takes every subcategory that select passes.
        this.onSelect = (Function1<AroundMeSubcategory, Unit>) act;
    }
}
