/*
 * Lets Hilt inject dependencies into a PercentageFragment through injectFragment.
 */
package com.app.tlbx.ui.tools.financial.percentage;

public interface PercentageFragmentComponent {
    void injectFragment(PercentageFragment fragment);

}
