/*
 * Draws a circular progress ring made of a full background circle, a secondary arc and a primary
 * arc. Both arcs start at the top and run clockwise, and each can end in an optional filled cap,
 * with an optional percentage label beside the primary cap. Colours, width, progress and cap
 * settings come from XML attributes in applyAttributes() and can be changed through setters that
 * redraw. onSizeChanged() fixes the arc rectangle, text size and centre used by onDraw().
 */
package ir.telraro.ibartartoolbox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import ir.lansatia.SHZToolBox.Styleable;

public class CustomProgressBar extends View {

    public Paint backgroundPaint;
    public Paint primaryPaint;
    private boolean drawText = false;
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int backgroundColor;
    private int primaryProgressColor;
    private Paint secondaryPaint;
    private int secondaryProgressColor;
    private int textColor;
    private int strokeWidth;
    private int progress;
    private int secondaryProgress;
    private int primaryCapSize;
    private int secondaryCapSize;
    private boolean primaryCapVisible;
    private boolean secondaryCapVisible;

    private RectF arcBounds;
    private TextPaint textPaint;

    public CustomProgressBar(Context context) {
        super(context);

        applyAttributes(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(context, attrs);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyAttributes(context, attrs);
    }

    /**
     * Attributes are required: a null set throws IllegalArgumentException, which the Context-only
     * constructor always reaches. Each index reads one entry of Styleable.CustomProgressBar, and
     * the TypedArray is recycled even if a read fails.
     */
    void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            throw new IllegalArgumentException("Must have to pass the attributes");
        }

        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                Styleable.CustomProgressBar,
                0, 0);

        try {
            drawText = a.getBoolean(10, false);
            backgroundColor = a.getColor(0, getResources().getColor(android.R.color.darker_gray));
            primaryProgressColor = a.getColor(4, getResources().getColor(android.R.color.darker_gray));
            secondaryProgressColor = a.getColor(9, getResources().getColor(android.R.color.black));
            progress = a.getInt(3, 0);
            secondaryProgress = a.getInt(8, 0);
            strokeWidth = a.getDimensionPixelSize(5, 20);
            textColor = a.getColor(11, getResources().getColor(android.R.color.black));
            primaryCapSize = a.getInt(1, 20);
            secondaryCapSize = a.getInt(6, 20);
            primaryCapVisible = a.getBoolean(2, false);
            secondaryCapVisible = a.getBoolean(7, false);
        } finally {
            a.recycle();
        }

        // prepare paints
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.STROKE);
        this.backgroundPaint.setStrokeWidth(strokeWidth);
        this.backgroundPaint.setColor(backgroundColor);

        this.primaryPaint = new Paint();
        this.primaryPaint.setAntiAlias(true);
        this.primaryPaint.setStyle(Paint.Style.STROKE);
        this.primaryPaint.setStrokeWidth(strokeWidth);
        this.primaryPaint.setColor(primaryProgressColor);
        this.primaryPaint.setStrokeCap(Paint.Cap.ROUND);

        this.secondaryPaint = new Paint();
        this.secondaryPaint.setAntiAlias(true);
        this.secondaryPaint.setStyle(Paint.Style.STROKE);
        // The secondary arc is 2 px thinner than the primary, so the primary drawn over it covers
        // it.
        this.secondaryPaint.setStrokeWidth(strokeWidth - 2);
        this.secondaryPaint.setColor(secondaryProgressColor);

        this.textPaint = new TextPaint();
        this.textPaint.setColor(textColor);

        this.arcBounds = new RectF();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getPrimaryCapSize() {
        return primaryCapSize;
    }

    public int getPrimaryProgressColor() {
        return primaryProgressColor;
    }

    public int getProgress() {
        return progress;
    }

    public int getSecondaryCapSize() {
        return secondaryCapSize;
    }

    public int getSecondaryProgress() {
        return secondaryProgress;
    }

    public int getSecondaryProgressColor() {
        return secondaryProgressColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The cap circles below switch these paints to FILL, so they are reset to STROKE before
        // each frame's arcs.
        primaryPaint.setStyle(Paint.Style.STROKE);
        secondaryPaint.setStyle(Paint.Style.STROKE);

        canvas.drawArc(arcBounds, 0, 360, false, backgroundPaint);
        // Progress is a 0–100 percentage turned into degrees with integer maths: 33 gives
        // 360*33/100 = 118. Start angle 270 is twelve o'clock on the canvas.
        final int secondaryAngular = 360 * secondaryProgress / 100;
        canvas.drawArc(arcBounds, 270, secondaryAngular, false, secondaryPaint);

        final int primaryAngular = 360 * progress / 100;
        canvas.drawArc(arcBounds, 270, primaryAngular, false, primaryPaint);

        // Only the height and left padding set the cap radius: a height of 200 with padding 10
        // gives 90.
        int radius = (getHeight() - getPaddingLeft() * 2) / 2;

        // calculate x,y
        final double rad1 = (secondaryAngular - 90) * (Math.PI / 180);
        int x1 = (int) (radius * Math.cos(rad1));
        int y1 = (int) (radius * Math.sin(rad1));

        secondaryPaint.setStyle(Paint.Style.FILL);
        if (secondaryCapVisible)
            canvas.drawCircle(x1 + viewWidth / 2, y1 + viewHeight / 2, secondaryCapSize, secondaryPaint);

        final double rad2 = (primaryAngular - 90) * (Math.PI / 180);
        x1 = (int) (radius * Math.cos(rad2));
        y1 = (int) (radius * Math.sin(rad2));

        primaryPaint.setStyle(Paint.Style.FILL);
        if (primaryCapVisible)
            canvas.drawCircle(x1 + viewWidth / 2, y1 + viewHeight / 2, primaryCapSize, primaryPaint);

        // The text is drawn at the primary cap offset with the centre added, so it follows the
        // primary cap.
        if (drawText)
            canvas.drawText(progress + "%", x1 + viewWidth / 2, y1 + viewHeight / 2, textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The arc rectangle is the view minus padding, and the stroke is centred on its edge.
        arcBounds.set(getPaddingLeft(), getPaddingTop(),
                w - getPaddingRight(), h - getPaddingBottom());

        // Text size is a fifth of the width: 500 px wide gives 100 px text.
        textPaint.setTextSize(w / 5);

        int xPos = w / 2;

        textPaint.measureText(progress + "%");
        int yPos = h / 2;
        textPaint.descent();
        textPaint.ascent();

        // The width and height are stored for onDraw, which uses half of each as the ring centre
        // for caps and text.
        this.viewWidth = w;
        this.viewHeight = h;

        invalidate();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // The stored field and backgroundPaint both change. The same holds for the other colour
        // and width setters.
        this.backgroundColor = backgroundColor;
        this.backgroundPaint.setColor(backgroundColor);
        invalidate();
    }

    public void setDrawText(boolean drawText) {
        this.drawText = drawText;
        invalidate();
    }

    public void setIsPrimaryCapVisible(boolean isPrimaryCapVisible) {
        this.primaryCapVisible = isPrimaryCapVisible;
        invalidate();
    }

    public void setIsSecondaryCapVisible(boolean isSecondaryCapVisible) {
        this.secondaryCapVisible = isSecondaryCapVisible;
        invalidate();
    }

    public void setPrimaryCapSize(int primaryCapSize) {
        this.primaryCapSize = primaryCapSize;
        invalidate();
    }

    public void setPrimaryProgressColor(int primaryProgressColor) {
        this.primaryProgressColor = primaryProgressColor;
        this.primaryPaint.setColor(primaryProgressColor);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setSecondaryCapSize(int secondaryCapSize) {
        this.secondaryCapSize = secondaryCapSize;
        invalidate();
    }

    public void setSecondaryProgress(int secondaryProgress) {
        this.secondaryProgress = secondaryProgress;
        invalidate();
    }

    public void setSecondaryProgressColor(int secondaryProgressColor) {
        this.secondaryProgressColor = secondaryProgressColor;
        this.secondaryPaint.setColor(secondaryProgressColor);
        invalidate();
    }

    /**
     * Keeps the secondary arc 2 px thinner than the others, as applyAttributes does.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.backgroundPaint.setStrokeWidth(strokeWidth);
        this.primaryPaint.setStrokeWidth(strokeWidth);
        this.secondaryPaint.setStrokeWidth(strokeWidth - 2);
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        this.textPaint.setColor(textColor);
        invalidate();
    }
}
