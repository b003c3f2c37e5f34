/*
 * Touch surface for a painting screen: it forwards brush, pen, colour, undo and clear requests and
 * every touch to the owning fragment's magicDraw, then invalidates so that onDraw repaints from
 * magicDraw. setFragment must run before any other call, drawing, size change or touch, because
 * each of these reads fragment.
 */
package com.app.tlbx.legacy_features.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.app.tlbx.legacy_features.paintingcanvas.PaintingCanvasFragment;

public class GraphicsView extends View {

    Context context;
    public int brushSize = 0;
    PaintingCanvasFragment fragment;
    int touchColor;

    public GraphicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setBrushSize(int size)
    {
        brushSize = size;
        // brushSize is also kept here as a public field.
        fragment.magicDraw.setBrushSize(brushSize);
        invalidate();
    }


    public void reset()
    {
        fragment.magicDraw.clear();
        // Besides clearing the strokes, this also resets fragment.mult.
        fragment.mult.reset();
        invalidate();
    }


    // clear, undo and setCanvasColor: the members the screen's buttons call.
    public void clear()
    {
        reset();
    }


    public void undo(int strokes)
    {
        fragment.magicDraw.undo(strokes);
        invalidate();
    }


    public void setCanvasColor(int color)
    {
        fragment.magicDraw.setCanvasColor(color);
        // isChange is set to 1 here and on every touch, marking the drawing as modified for the
        // fragment.
        fragment.isChange = 1;
        invalidate();
    }


    public void setFragment(PaintingCanvasFragment f)
    {
        fragment = f;
    }


    public void setPenType(int type) {
        fragment.magicDraw.setPenType(type);
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        fragment.magicDraw.draw(canvas);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        fragment.displayHeight = h;
        fragment.magicDraw.setDisplayHeight(fragment.displayHeight);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        fragment.magicDraw.setTouchPoint(x, y);
        fragment.isChange = 1;

        if (action == MotionEvent.ACTION_DOWN) {
            // The palette colour is read only when a stroke starts, so changing it mid-stroke does
            // not recolour that stroke.
            touchColor = fragment.palette.getSelectedColor();
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                fragment.magicDraw.touchStart(touchColor);
                break;
            case MotionEvent.ACTION_MOVE:
                fragment.magicDraw.touchMove();
                break;
            case MotionEvent.ACTION_UP:
                fragment.magicDraw.touchUp();
                break;
            default:
                // Other actions, such as cancel or extra pointers, get no handling and no redraw,
                // though the touch point and isChange were already updated above.
                return false;
        }

        invalidate();
        return true;
    }
}
