/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.app.tlbx.ui.main.shop.discount;

public final class DiscountPlaceholder {
}
