package com.app.tlbx.ui.tools.financial.rentmortgageconversion;

/**
 * Injection target that Hilt_RentMortgageConversionFragment casts its generated component to.
 */
public interface RentMortgageConversionComponent {
    void injectFragment(RentMortgageConversionFragment fragment);

}
