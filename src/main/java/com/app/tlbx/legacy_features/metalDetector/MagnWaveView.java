/*
 * Draws a scrolling line plot of magnetic readings on a fixed grid scaled from 0 to 200, with a
 * horizontal threshold line. onSizeChanged must run first, because it builds every Paint, the plot
 * width, the vertical scale and the sample buffer that onDraw and setData use. Callers push values
 * through setData, which stores them and asks for a redraw. onDraw then paints the grid, the
 * labels, the wave through drawSegment and the threshold line.
 */
package com.app.tlbx.legacy_features.metalDetector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.util.FloatRingBuffer;

public class MagnWaveView extends View {
    public float xStep = 5.0f;
    public float baseY = 0.0f;
    public float offset = 0.0f;
    private float lastX;
    private float lastY;
    private float viewHeight;
    private float viewWidth;
    /**
     * Pixels per data unit, set to height/200, so a value of 200 reaches the top edge.
     */
    public float pixelsPerUnit;
    private Paint wavePaint;
    private Paint thresholdPaint;
    /**
     * Value at which the threshold line is drawn, in sample units; the constructor sets it to 150.
     */
    public float threshold;
    private Paint gridPaint;
    private Paint labelPaint;
    private Paint unitPaint;
    private FloatRingBuffer samples;
    private Context context;
    private String[] scaleLabels = new String[9];
    private int textSize;

    public MagnWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        threshold = 150;
    }

    /**
     * Index 0 only records the start point; each later index draws a line from the previous point
     * to (index*xStep, baseY - value*pixelsPerUnit). With height 400, pixelsPerUnit is 2, so value
     * 100 at index 3 lands at (15, 200). Calls must go in increasing order from index 0, since
     * each one uses the lastX/lastY left by the call before it.
     */
    void drawSegment(Canvas canvas, float value, int index) {
        if (index == 0) {
            lastX = 0;
            lastY = baseY - value * pixelsPerUnit;
        } else {
            float x = index * xStep;
            float y = baseY - value * pixelsPerUnit;
            canvas.drawLine(lastX, lastY, x, y, wavePaint);
            lastX = x;
            lastY = y;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(0, 0, viewWidth, 0, gridPaint);
        canvas.drawLine(0, 0, 0, viewHeight, gridPaint);
        canvas.drawLine(0, viewHeight, viewWidth, viewHeight, gridPaint);
        canvas.drawLine(viewWidth, 0, viewWidth, viewHeight, gridPaint);
        // Labels sit in the right margin reserved in onSizeChanged; the top label is moved down by
        // textSize so it stays inside the view.
        canvas.drawText(scaleLabels[8], viewWidth + 2, textSize - 1, gridPaint);
        canvas.drawText(scaleLabels[0], viewWidth + 2, viewHeight - 1, gridPaint);
        // Eight bands of 25 units each; only even lines get labels, so i=2, 4 and 6 show 150, 100
        // and 50.
        float deltaY = viewHeight / 8.0f;
        for (int i = 1; i < 8; i++) {
            float y = deltaY * i;
            canvas.drawLine(0, y, viewWidth, y, gridPaint);
            if (i % 2 == 0)
                canvas.drawText(scaleLabels[8 - i], viewWidth + 2, y + 5, gridPaint);
        }

        float deltaX = viewWidth / 10.0f;
        for (int i = 1; i < 10; i++) {
            float x = deltaX * i;
            canvas.drawLine(x, 0, x, viewHeight, gridPaint);
        }

        canvas.drawText("1μT=10mG", 5, textSize + 5, labelPaint);
        canvas.drawText("time(s)", 5, viewHeight - 5, labelPaint);
        canvas.drawText("(μT)", viewWidth - 5, textSize + 5, unitPaint);

        for (int i = 0; i < samples.size(); i++) {
            drawSegment(canvas, samples.get(i), i);
        }

        // y = baseY - threshold*pixelsPerUnit; with the default 150 and height 400 this is 400-300
        // = 100.
        canvas.drawLine(0, (baseY - threshold * pixelsPerUnit), viewWidth,
                (baseY - threshold * pixelsPerUnit), thresholdPaint);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        viewHeight = height;
        float factor1 = 0.12105263f;
        // Text size scales with height and is clamped to 10..25; for example, height 100 gives 12.
        textSize = (int) (factor1 * viewHeight);
        if (textSize <= 10) {
            textSize = 10;
        }
        if (textSize > 25) {
            textSize = 25;
        }
        wavePaint = new Paint();
        wavePaint.setColor(ContextCompat.getColor(getContext(), R.color.red_A200));
        wavePaint.setStrokeWidth(4);
        wavePaint.setAntiAlias(true);
        thresholdPaint = new Paint();
        thresholdPaint.setColor(context.getResources().getColor(R.color.magn_yellow));
        thresholdPaint.setStrokeWidth(4);
        thresholdPaint.setAntiAlias(true);
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_color_dark_blue_white));
        gridPaint.setStrokeWidth(1);
        gridPaint.setTextSize(textSize);
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.red_A200));
        labelPaint.setStrokeWidth(2);
        labelPaint.setTextSize(textSize);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setColor(ContextCompat.getColor(getContext(), R.color.red_A200));
        unitPaint.setStrokeWidth(2);
        unitPaint.setTextSize(textSize);
        unitPaint.setTextAlign(Paint.Align.RIGHT);
        // Leaves room at the right for the widest scale label plus 4 pixels.
        this.viewWidth = width - labelPaint.measureText("200") - 4;
        this.baseY = viewHeight;
        this.offset = 0;
        pixelsPerUnit = viewHeight / 200;
        // Capacity covers every x step from 0 to viewWidth; width 500 gives 500/5+2 = 102. A new
        // buffer is made on each size change, so earlier samples are discarded.
        samples = new FloatRingBuffer((int) ((viewWidth - 0) / xStep) + 2);
        scaleLabels[0] = "0";
        scaleLabels[1] = "25";
        scaleLabels[2] = "50";
        scaleLabels[3] = "75";
        scaleLabels[4] = "100";
        scaleLabels[5] = "125";
        scaleLabels[6] = "150";
        scaleLabels[7] = "175";
        scaleLabels[8] = "200";

    }

    /**
     * Values that arrive before the first onSizeChanged are dropped because the buffer does not
     * exist yet.
     */
    public void setData(float value) {
        if (samples != null) {
            samples.add(value);
        }
        postInvalidate();
    }
}
