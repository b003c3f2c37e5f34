/*
 * Item view model for one category row. It keeps the category and a subcategory click handler, and
 * builds a nested AroundMeSubcategoryListModel from Koin's root scope so that every subcategory
 * row of this category reports to the same callback. The nested list is filled with the category's
 * subcategories during construction.
 */
package com.renviria.toolbox.ui.aroundme.viewmodel;

import androidx.databinding.ViewDataBinding;

import com.renviria.toolbox.core.BaseViewModel;
import com.renviria.toolbox.dataaccess.dto.model.AroundMeCategory;
import com.renviria.toolbox.dataaccess.dto.model.AroundMeSubcategory;
import com.renviria.toolbox.domain.aroundme.list.AroundMeSubcategoryListModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.scope.Scope;

public final class AroundMeCategoryItemViewModel extends BaseViewModel<ViewDataBinding> {
    private final Lazy subcategoryModel;
    private final AroundMeCategory category;
    private final Function1<AroundMeSubcategory, Unit> onClick;

    public final AroundMeSubcategoryListModel getSubcategoryModel() {
        return (AroundMeSubcategoryListModel) this.subcategoryModel.getValue();
    }

    public final Function1<AroundMeSubcategory, Unit> getOnClick() {
        return this.onClick;
    }

    public final AroundMeCategory getCategory() {
        return this.category;
    }

    public AroundMeCategoryItemViewModel(AroundMeCategory item, Function1<? super AroundMeSubcategory, Unit> act) {
        super();
        this.category = item;
        // onClick must be assigned before the lazy is first read, because the parameters lambda
        // reads it through getOnClick and the list model is resolved a few lines below inside this
        // constructor.
        this.onClick = (Function1<AroundMeSubcategory, Unit>) act;
        // The list model is resolved from Koin on first access, with the click handler as parameter.
        Function0<DefinitionParameters> parameters = () -> DefinitionParametersKt.parametersOf(getOnClick());
        Scope scope = getKoin().getRootScope();
        this.subcategoryModel = LazyKt.lazy(() -> scope.get(Reflection.getOrCreateKotlinClass(AroundMeSubcategoryListModel.class), null, parameters));
        List<AroundMeSubcategory> list = item.getSubcategory();
        // With a null subcategory list the lazy stays unresolved, and the list model is created
        // only on the first later call to getSubcategoryModel.
        if (list != null) {
            this.getSubcategoryModel().setItems(list);
        }
    }
}
