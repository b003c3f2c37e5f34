/*
 * Empty final class with no members, state or behavior.
 */
package com.app.tlbx.ui.tools.financial.goldprice;

public final class GoldPriceModuleHolder {}
