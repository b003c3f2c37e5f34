package com.app.tlbx.ui.main.club.pointhistory;

/**
 * Implemented by the component that injects the point history screen.
 */
public interface PointHistoryFragmentInjector {
    void injectPointHistoryFragment(PointHistoryFragment fragment);
}
