package com.app.tlbx.legacy_features.paintingcanvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * The painting canvas's drawing engine (used by PaintingCanvasFragment, GraphicsView and the pen picker). Each stroke is kept, with its colour, size, pen and shape, and painted into bitmap
 * once for each copy its shape asks for, turned about the canvas's centre and mirrored; undo drops the last strokes and
 * paints the others again on the canvas colour.
 */
public class MagicDraw {
    public static final int PEN = 0;
    public static final int ERASER = 1;

    public final Brush brush = new Brush();
    public Bitmap bitmap;
    private Canvas canvas;
    private final int width;
    private int height;
    private int canvasColor = Color.WHITE;
    private final ArrayList<Stroke> strokes = new ArrayList<>();
    private Stroke stroke;
    private float touchX;
    private float touchY;

    public MagicDraw(Context context, int width, int height) {
        this.width = width;
        this.height = height;
        repaint();
    }

    public void setBrushSize(int size) {
        brush.size = size;
    }

    public void setPenType(int type) {
        brush.penType = type;
    }

    public void setCanvasColor(int color) {
        canvasColor = color;
        repaint();
    }

    public void setDisplayHeight(int displayHeight) {
        if (displayHeight > 0 && displayHeight != height) {
            height = displayHeight;
            repaint();
        }
    }

    public void setTouchPoint(float x, float y) {
        touchX = x;
        touchY = y;
    }

    public void touchStart(int color) {
        stroke = new Stroke(color, brush);
        strokes.add(stroke);
        stroke.add(touchX, touchY);
        paint(stroke, 0);
    }

    public void touchMove() {
        if (stroke == null) {
            return;
        }
        stroke.add(touchX, touchY);
        paint(stroke, stroke.count - 1);
    }

    public void touchUp() {
        touchMove();
        stroke = null;
    }

    public void undo(int count) {
        for (int i = 0; i < count && !strokes.isEmpty(); i++) {
            strokes.remove(strokes.size() - 1);
        }
        stroke = null;
        repaint();
    }

    public void clear() {
        strokes.clear();
        stroke = null;
        repaint();
    }

    public void draw(Canvas target) {
        target.drawBitmap(bitmap, 0, 0, null);
    }

    private void repaint() {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(canvasColor);
        for (Stroke s : strokes) {
            paint(s, 0);
        }
    }

    /** Paints the stroke's points from index from on, in each copy its shape gives. */
    private void paint(Stroke s, int from) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(s.penType == ERASER ? canvasColor : s.color);
        paint.setStrokeWidth(s.size);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        float cx = width / 2f;
        float cy = height / 2f;
        int copies = Brush.copies(s.shape);
        int mirror = Brush.mirror(s.shape);
        for (int side = 0; side < (mirror == 0 ? 1 : 2); side++) {
            for (int k = 0; k < copies; k++) {
                canvas.save();
                canvas.rotate(360f * k / copies, cx, cy);
                if (side == 1) {
                    canvas.scale(mirror == 1 ? -1 : 1, mirror == 2 ? -1 : 1, cx, cy);
                }
                if (from == 0) {
                    canvas.drawPoint(s.points[0], s.points[1], paint);
                }
                for (int i = Math.max(from, 1); i < s.count; i++) {
                    canvas.drawLine(s.points[2 * i - 2], s.points[2 * i - 1], s.points[2 * i], s.points[2 * i + 1], paint);
                }
                canvas.restore();
            }
        }
    }

    /** The pen: its size, type and shape (the copies and mirrors a stroke is drawn in). */
    public static class Brush {
        public int shape = 1;
        public int size = 8;
        public int penType = PEN;

        public void setShape(int shape) {
            this.shape = shape;
        }

        /**
         * The copies of a stroke turned about the centre: the symmetry buttons' shapes 2 and 23 to 29 (2, 4, 5, 6, 8,
         * 9, 10 and 12 copies), and the mirror list's 14 to 18 (2, 3, 4, 6 and 8, each also mirrored); 1, 3 and 19 draw
         * one.
         */
        static int copies(int shape) {
            switch (shape) {
                case 2: case 14: return 2;
                case 15: return 3;
                case 16: case 23: return 4;
                case 24: return 5;
                case 17: case 25: return 6;
                case 18: case 26: return 8;
                case 27: return 9;
                case 28: return 10;
                case 29: return 12;
                default: return 1;
            }
        }

        /** 1: each copy is also mirrored left to right (19 and 14 to 18); 2: top to bottom (3); 0: not mirrored. */
        static int mirror(int shape) {
            if (shape == 3) {
                return 2;
            }
            return shape == 19 || (shape >= 14 && shape <= 18) ? 1 : 0;
        }
    }

    private static class Stroke {
        final int color;
        final int size;
        final int penType;
        final int shape;
        float[] points = new float[64];
        int count;

        Stroke(int color, Brush brush) {
            this.color = color;
            this.size = brush.size;
            this.penType = brush.penType;
            this.shape = brush.shape;
        }

        void add(float x, float y) {
            if (2 * count + 2 > points.length) {
                points = java.util.Arrays.copyOf(points, points.length * 2);
            }
            points[2 * count] = x;
            points[2 * count + 1] = y;
            count++;
        }
    }
}
