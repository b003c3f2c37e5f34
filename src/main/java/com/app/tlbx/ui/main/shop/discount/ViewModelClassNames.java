package com.app.tlbx.ui.main.shop.discount;

/**
 * Provides the view model's class name.
 */
public final class ViewModelClassNames {
    /**
     * This name must match the view model class's fully qualified name, because the key is derived
     * from it.
     */
    public static String getViewModelClassName() {
        return "com.app.tlbx.ui.main.shop.discount.SelectProductDiscountViewModel";
    }
}
