/*
 * Injection entry point through which FiveOFourFragment receives its dependencies.
 */
package com.app.tlbx.ui.tools.general.fiveofour;

public interface FiveOFourInjector {
    void injectFragment(FiveOFourFragment fragment);
}
