package com.app.tlbx.ui.main.club.products;

/**
 * Implemented by the component that injects the club products screen.
 */
public interface ProductsFragmentInjector {
    void inject(ProductsFragment fragment);
}
