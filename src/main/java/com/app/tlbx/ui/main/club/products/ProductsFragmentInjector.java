package com.app.tlbx.ui.main.club.products;

/**
 * Implemented by the component that injects the club products screen (written from ToolboxScreenBase's list and the
 * component's inject method).
 */
public interface ProductsFragmentInjector {
    void inject(ProductsFragment fragment);
}
