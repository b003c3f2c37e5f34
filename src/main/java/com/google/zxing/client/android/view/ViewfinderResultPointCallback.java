package com.google.zxing.client.android.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * Forwards each possible result point found while decoding to the {@link ViewfinderView}.
 */
public final class ViewfinderResultPointCallback implements ResultPointCallback {

    /**
     * Fixed at construction, so every point from this callback goes to the same view.
     */
    private final ViewfinderView viewfinderView;

    public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        // Called once per candidate point while decoding runs.
        viewfinderView.addPossibleResultPoint(point);
    }
}
