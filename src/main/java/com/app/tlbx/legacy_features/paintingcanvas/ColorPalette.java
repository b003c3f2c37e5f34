package com.app.tlbx.legacy_features.paintingcanvas;

import android.graphics.Color;

/**
 * The painting canvas's pen colours, as PaintingCanvasFragment, GraphicsView and the pen picker use
 * them: the swatches and the one chosen, black at first.
 */
public class ColorPalette {
    public final int[] colors = {Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW, 0xFF4CAF50, Color.BLUE,
            0xFF9C27B0, Color.WHITE};
    private int selected;

    public int getSelectedColor() {
        return colors[selected];
    }

    public void setSelected(int index) {
        selected = index;
    }
}
