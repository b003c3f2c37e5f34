package com.app.tlbx.ui.main.language;

/**
 * Performs member injection into {@link SelectLanguageFragment} instances.
 */
public interface SelectLanguageFragmentComponent {
    /**
     * The fragment must already be attached, since the component is reached through its host.
     */
    void injectSelectLanguageFragment(SelectLanguageFragment target);
}
