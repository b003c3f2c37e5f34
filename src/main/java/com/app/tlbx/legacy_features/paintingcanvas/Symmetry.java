package com.app.tlbx.legacy_features.paintingcanvas;

/**
 * The painting's symmetry as the screen hands it to the save (used by PaintingCanvasFragment, GraphicsView and
 * PaintingSaver): the shape chosen last, which names the saved
 * file; reset with the canvas.
 */
public class Symmetry {
    private int shape = 1;

    public void setShape(int shape) {
        this.shape = shape;
    }

    public int getShape() {
        return shape;
    }

    public void reset() {
        shape = 1;
    }
}
