/*
 * Plots a series of float samples as a polyline over a bordered grid, with y-axis labels in a
 * strip on the right. onSizeChanged must run before drawing: it creates the paints, fixes the plot
 * area and vertical scale, and makes a new SampleBuffer sized to how many samples fit across the
 * width. setData appends to that buffer and asks for a redraw from any thread. onDraw replays the
 * buffer through drawSegment, which joins each sample to the one before.
 */
package ir.lansatia.plug_in;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renviria.toolbox.Styleable;

import theme.ThemeColors;

import ir.lansatia.SHZToolBox_demo.R;

public class WaveView extends View {
    private Context context;
    private String[] yLabels;
    /**
     * Value shown at the top of the plot; onSizeChanged sets scaleY so this value reaches the top
     * edge.
     */
    public float maxValue = 140.0f;
    private Paint borderPaint;
    private int borderColor;
    public float baselineY;
    public float scrollOffset;
    /**
     * Null until the first size change, and replaced, emptying it, on every later one.
     */
    private SampleBuffer dataSeries;
    public float stepX;
    public float scaleY;
    private Paint linePaint;
    private float lastX;
    private float lastY;
    private float viewWidth;
    private float viewHeight;
    private Paint labelPaint;
    Boolean showVerticalGrid = true;
    Boolean showHorizontalGrid = true;
    Boolean showLabels = true;
    int textSize;

    public WaveView(Context context, AttributeSet attr) {
        super(context, attr);

        this.context = context;
        // Step and scale default to 5, grids and labels default on; scaleY read here is
        // overwritten in onSizeChanged.
        TypedArray a = context.obtainStyledAttributes(attr, Styleable.WaveView);
        stepX = a.getFloat(4, 5.0f);
        scaleY = a.getFloat(5, 5.0f);
        showVerticalGrid = a.getBoolean(2, true);
        showHorizontalGrid = a.getBoolean(1, true);
        showLabels = a.getBoolean(0, true);
        borderColor = a.getColor(3, ThemeColors.getAttrColor(this.context, R.attr.colorPrimaryDark));
        a.recycle();
        resetState(context);
    }

    private void resetState(Context context) {
        this.context = context;
        baselineY = 0.0f;
        scrollOffset = 0.0f;
        textSize = 0;
        // Default labels run 0 to 140 in steps of 20, one per grid line, matching maxValue.
        this.yLabels = new String[8];
        this.yLabels[0] = "0";
        this.yLabels[1] = "20";
        this.yLabels[2] = "40";
        this.yLabels[3] = "60";
        this.yLabels[4] = "80";
        this.yLabels[5] = "100";
        this.yLabels[6] = "120";
        this.yLabels[7] = "140";
    }

    /**
     * Treats the argument as density-independent units and rounds to the nearest pixel: 1.5 at
     * density 2 gives (int)(3.0+0.5)=3.
     */
    public static int dpToPx(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((px) * density + 0.5f);
    }

    /**
     * With labels shown, onDraw reads indexes 0 to 7, so the array needs at least eight entries.
     */
    public void setYConstantValue(String[] y) {
        this.yLabels = y;
    }

    /**
     * Samples sent before the first size change are dropped because no buffer exists yet.
     */
    public void setData(float value) {
        if (dataSeries != null) {
            dataSeries.add(value);
        }
        postInvalidate();
    }

    public void setData(float[] value) {
        if (dataSeries != null) {
            dataSeries.addAll(value);
        }
        postInvalidate();
    }

    /**
     * Depends on being called with indexes 0, 1, 2 in order: index 0 only sets the start point in
     * lastX/lastY, and each later index draws from that point to its own.
     */
    void drawSegment(Canvas c, float value, int index) {

        if (index == 0) {
            lastX = 0;
            lastY = baselineY - scaleY * value;
            return;
        }

        float startX = lastX;
        float startY = lastY;
        float stopX = index * stepX;
        float stopY = baselineY - scaleY * value;
        c.drawLine(startX, startY, stopX, stopY, linePaint);

        lastX = stopX;
        lastY = stopY;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);

        c.drawColor(context.getResources().getColor(R.color.magn_sfv_wave_background_color));

        c.drawLine(0f, 0f, viewWidth, 0f, borderPaint);
        c.drawLine(0f, 0f, 0f, viewHeight, borderPaint);
        c.drawLine(0f, viewHeight, viewWidth, viewHeight, borderPaint);
        c.drawLine(viewWidth, 0f, viewWidth, viewHeight, borderPaint);

        if (this.showLabels) {
            // The top label baseline is at 0.7 of the text size so it fits inside the view; the
            // bottom label sits just above the bottom edge.
            c.drawText(yLabels[7], viewWidth + 5, (int) (textSize * .7), labelPaint);
            c.drawText(yLabels[0], viewWidth + 5, viewHeight - 1, labelPaint);
        }

        float horizontalSpacing = viewHeight / 7.0f;

        for (int i = 1; i < 7; i++) {
            if (showHorizontalGrid) {
                c.drawLine(0f, horizontalSpacing * i, viewWidth, horizontalSpacing * i, borderPaint);
            }
            if (this.showLabels) {
                c.drawText(yLabels[7 - i], viewWidth + 5, i * horizontalSpacing + 3, labelPaint);
            }
        }

        float verticalSpacing = viewWidth / 10.0f;

        if (showVerticalGrid) {
            for (int i = 1; i < 10; i++) {
                c.drawLine(verticalSpacing * i, 0f, verticalSpacing * i, viewHeight, borderPaint);
            }
        }

        // Sample i is drawn at x = i * stepX, so the buffer order sets the left-to-right order.
        for (int i = 0; i < dataSeries.size(); i++) {
            float value = dataSeries.get(i);
            drawSegment(c, value, i);
        }
    }


    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);

        viewHeight = height;
        textSize = (int) (viewHeight * 0.08);
        labelPaint = new Paint();
        labelPaint.setColor(ThemeColors.getAttrColor(context, R.attr.colorPrimaryDark));
        labelPaint.setStrokeWidth(dpToPx(context, (float) 0.5));
        labelPaint.setFakeBoldText(true);
        labelPaint.setTextSize(textSize);
        labelPaint.setAntiAlias(true);

        // With labels shown, the plot loses the width of the text "1400" plus 10 px, leaving room
        // for the labels at viewWidth + 5.
        viewWidth = width - (this.showLabels ? labelPaint.measureText("1400") + 10 : 0);
        baselineY = viewHeight;
        // Height 700 with maxValue 140 gives scaleY 5, so a value of 70 is drawn at y = 700 - 350
        // = 350.
        scaleY = viewHeight / maxValue;
        scrollOffset = 0.0f;
        // Buffer holds one sample per step plus the one at x = 0: plot width 900 with stepX 5
        // gives 181.
        dataSeries = new SampleBuffer((int) ((viewWidth - scrollOffset) / stepX) + 1);

        linePaint = new Paint();
        linePaint.setColor(ThemeColors.getAttrColor(context, R.attr.colorAccent));
        linePaint.setStrokeWidth(dpToPx(context, (float) 1.5));
        linePaint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(dpToPx(context, (float) 0.5));
        borderPaint.setAntiAlias(true);
    }
}
