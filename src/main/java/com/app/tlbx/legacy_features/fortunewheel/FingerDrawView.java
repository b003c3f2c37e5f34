/*
 * Lets the user draw smoothed, slightly blurred strokes with a finger into an offscreen bitmap
 * that is shown on screen. A touch down starts a path, each move adds a quadratic segment through
 * the midpoint of the last two points, and lifting the finger draws the path into the bitmap
 * through the shared canvas. onDraw paints the bitmap and then the path still in progress.
 * onMeasure picks the size and stroke width, creates or keeps the bitmap and its canvas, and saves
 * the size to default shared preferences. The bitmap and canvas only exist after onMeasure has
 * run.
 */
package com.app.tlbx.legacy_features.fortunewheel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class FingerDrawView extends View {
	private Bitmap bitmap;
	private Canvas canvas;
	private Path path;
	private Bitmap customBitmap;
    private Paint antiAliasPaint;
    private Paint strokePaint;
    private float startX;
    private float startY;
    private float lastX;
    private float lastY;
    private MaskFilter blurMask;
    private Context context;
    private int width = 200;
    private int height = 240;
    /**
     * Any mode other than UNSPECIFIED uses the full spec size, so AT_MOST is treated like EXACTLY.
     */
    private int measureSize(int measureSpec) {
        return (View.MeasureSpec.getMode(measureSpec) == View.MeasureSpec.UNSPECIFIED) ? 200
                : View.MeasureSpec.getSize(measureSpec);
    }
    /**
     * The last point is the control point and the midpoint is the end point, so the curve passes
     * through midpoints. For example, last (0,0) and new (10,4) give quadTo(0,0,5,2).
     */
    private void addSmoothPoint(float endX, float endY) {
        float dx = Math.abs(endX - lastX);
        float dy = Math.abs(endY - lastY);
        // ignore movements smaller than 2 pixels
        if (dx >= 2 || dy >= 2) {
            path.quadTo(lastX, lastY, (endX + lastX) / 2, (endY + lastY) / 2);

            lastX = endX;
            lastY = endY;
        }
    }

    private void startStroke(float x, float y) {
        // Any path not yet committed is thrown away when a new touch starts.
        path.reset();

        path.moveTo(x, y);

        startX = x;
        startY = y;

        lastX = x;
        lastY = y;
    }

    private void finishStroke() {
        // a tap without movement still leaves a dot
        if (startX == lastX && startY == lastY) {
            // A zero-length line would draw nothing, so moving 1 px lets the round cap leave a
            // dot.
            lastX += 1;
        }

        // Joins the curve, which ends at the last midpoint, to the real last finger position.
        path.lineTo(lastX, lastY);
        // Commits the stroke into the bitmap, then clears the path so onDraw does not paint it a
        // second time on top.
        canvas.drawPath(path, strokePaint);

        path.reset();

    }
    
    protected void init(Context context){
    	this.context = context;
    	// A blur radius of 2 px softens the stroke edges.
    	blurMask = new BlurMaskFilter(2, BlurMaskFilter.Blur.NORMAL);
        path = new Path();
        antiAliasPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        antiAliasPaint.setAntiAlias(true);
        antiAliasPaint.setDither(true);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setMaskFilter(blurMask);

    }
    public Bitmap getBmpImage(){
    	return bitmap;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // Relies on bitmap having been set in onMeasure.
        canvas.drawBitmap(bitmap, 0, 0, antiAliasPaint);
        canvas.drawPath(path, strokePaint);
    }
    public FingerDrawView(Context context,AttributeSet attrs){
    	super(context, attrs);
    	init(context);
    }
    public FingerDrawView(Context context){
    	super(context);
    	init(context);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = measureSize(widthMeasureSpec);
        int h = measureSize(heightMeasureSpec);
        
        width =  w;
        // height is limited to 1.2 times the width
        float hR = (float)h/w;
        height = hR >= 1.2f ? (int)(w * 1.2f) : h;
        // Stroke width grows with the view, for example 600/30 = 20 px.
        strokePaint.setStrokeWidth( width /30f);
        
        // A supplied bitmap is used as it is and is not resized to the measured size.
        if( customBitmap != null)
        	bitmap = customBitmap;
        else if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
        	// When the size changes, old content is copied to the top-left of the new bitmap and
        	// cropped if it no longer fits.
        	Bitmap oldBitmap = bitmap;
        	bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        	if (oldBitmap != null)
        		new Canvas(bitmap).drawBitmap(oldBitmap, 0, 0, null);
        }
        // The canvas is rebuilt on every measure so it always targets the current bitmap.
        canvas = new Canvas(bitmap);
        
        // The measured size is written on every measure pass; apply saves it asynchronously.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("pref_roulette_img_width", width);
        editor.putInt("pref_roulette_img_height", height);
        editor.apply();
        
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            startStroke(x, y);
            invalidate();
            break;
        case MotionEvent.ACTION_MOVE:
            addSmoothPoint(x, y);
            invalidate();
            break;
        case MotionEvent.ACTION_UP:
            finishStroke();
            invalidate();
            break;
        }

        // Consuming every event keeps later MOVE and UP events coming to this view.
        return true;
    }
    
    public void setBmpImage(Bitmap bmp){
    	// The copy is mutable so the canvas can draw on it. It only replaces the drawing surface
    	// at the next onMeasure.
    	customBitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
    }
    
    public void setDrawColor(int color) {
    	strokePaint.setColor(color);
    }
}
