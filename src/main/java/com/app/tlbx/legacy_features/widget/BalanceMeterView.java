/*
 * Draws a spirit level from tilt readings: a small level with a round bubble, a vertical tube and
 * a horizontal tube, degree text for each axis and an optional tone. Callers set tiltX and tiltY.
 * onSizeChanged stores the size and runs loadBitmaps, which must happen before onDraw can use the
 * bitmaps. Each onDraw subtracts the calibration, smooths and scales the readings, picks a bubble
 * image and position for each state, and calls invalidate so it draws again on the next frame.
 */
package com.app.tlbx.legacy_features.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.balancemeter.BalanceMeterFragment;

public class BalanceMeterView extends View {

    public BalanceMeterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BalanceMeterView(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
        initPaint(context);
    }

    public boolean flipped;
    public boolean soundEnabled;
    public boolean tonePlaying;
    Typeface digitalTypeface;
    public float sensitivity,bubbleScaleX,bubbleScaleY,markScaleX,markScaleY;
    double offset = 0;
    public float calibratedX, calibratedY, tiltX, tiltY;

    private Bitmap levelSmallBitmap, levelHorizontalBitmap, levelHorizontalRotatedBitmap, gridSmallBitmap,
            gridHorizontalRotatedBitmap, gridHorizontalBitmap,bubbleVerticalBitmap, bubbleHorizontalBitmap,
            bubbleHorizontalRotatedBitmap,bubbleCenterBitmap,bubbleSideBitmap,bubbleDownBitmap, bubbleUpBitmap,bubbleTempBitmap;
    float viewWidth, viewHeight;
    float levelX,levelY,levelWidth,levelHeight,levelRightX,baseY,bubbleSize,bubbleCenterX,bubbleBaseX,bubbleBaseY, bubbleY;
    private float smoothedX, smoothedY;

    Paint textPaint;
    DisplayMetrics displayMetrics = new DisplayMetrics();
    private BalanceMeterFragment toneController = new BalanceMeterFragment();

    /**
     * Needs context to be an Activity, because the display metrics are read through a cast. Text
     * is 34 scaled pixels, and the digital.ttf typeface set last replaces SERIF.
     */
    private void initPaint(Context context) {
        // Paint related initialization
        digitalTypeface = Typeface.createFromAsset(context.getAssets(), "digital.ttf");
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(34 * displayMetrics.scaledDensity);
        textPaint.setTypeface(Typeface.SERIF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getResources().getColor(R.color.niveau_textpaint_background));
        textPaint.setTypeface(digitalTypeface);
    }

    public void resetCalibration() {
        calibratedX = 0;
        calibratedY = 0;
    }

    /**
     * Stores the current tilt as the zero point, each axis on its own and only if that axis times
     * sensitivity is under 45. With sensitivity 6.164, a tiltX of 8 gives 49.3, so the old
     * calibratedX is kept.
     */
    public void calibrate() {
        if (Math.abs(tiltX * sensitivity) < 45) {
            calibratedX = tiltX;
        }
        if (Math.abs(tiltY * sensitivity) < 45) {
            calibratedY = tiltY;
        }
    }

    /**
     * Resets the tuning values and flag fields, decodes the images and builds 90, 180 and 270
     * degree rotated copies. Mark and bubble scales are fitted to a 330-pixel reference for the
     * small level image: at 660 pixels wide scaleRatioX is 2, so markScaleX becomes 30. Runs on
     * every size change, so flags such as soundEnabled set by callers are reset then.
     */
    public void loadBitmaps(){
        sensitivity = 6.164f;
        markScaleX = 15;
        markScaleY = 15;
        bubbleScaleX = 15.5f;
        bubbleScaleY = 15.5f;
        flipped = false;
        soundEnabled = true;
        tonePlaying = false;
        smoothedX = 0;
        smoothedY = 0;
        Matrix langscape = new Matrix();
        langscape.setRotate(90);
        levelSmallBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.niveau_s);
        levelHorizontalBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.niveau_h);
        levelHorizontalRotatedBitmap = Bitmap.createBitmap(levelHorizontalBitmap, 0, 0, levelHorizontalBitmap.getWidth(), levelHorizontalBitmap.getHeight(), langscape, false);
        gridSmallBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.grille_s);
        gridHorizontalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.grille_h);
        gridHorizontalRotatedBitmap = Bitmap.createBitmap(gridHorizontalBitmap, 0, 0, gridHorizontalBitmap.getWidth(), gridHorizontalBitmap.getHeight(), langscape, false);
        bubbleVerticalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bulle_air_v);
        bubbleHorizontalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bulle_air_h);
        bubbleHorizontalRotatedBitmap = Bitmap.createBitmap(bubbleHorizontalBitmap, 0, 0, bubbleHorizontalBitmap.getWidth(), bubbleHorizontalBitmap.getHeight(), langscape, false);
        bubbleCenterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bulle_air_0);
        bubbleSideBitmap = Bitmap.createBitmap(bubbleCenterBitmap, 0, 0, bubbleCenterBitmap.getWidth(), bubbleCenterBitmap.getHeight(), langscape, false);
        // The same matrix is reused, so setRotate replaces the earlier 90 degree rotation instead
        // of adding to it.
        langscape.setRotate(180);
        bubbleDownBitmap = Bitmap.createBitmap(bubbleCenterBitmap, 0, 0, bubbleCenterBitmap.getWidth(), bubbleCenterBitmap.getHeight(), langscape, false);
        langscape.setRotate(270);
        bubbleUpBitmap = Bitmap.createBitmap(bubbleCenterBitmap, 0, 0, bubbleCenterBitmap.getWidth(), bubbleCenterBitmap.getHeight(), langscape, false);
        float scaleRatioX = (float)levelSmallBitmap.getWidth()/330f, scaleRatioY = (float)levelSmallBitmap.getHeight()/330f;
        markScaleX *= scaleRatioX;
        markScaleY *= scaleRatioY;
        bubbleScaleX *= scaleRatioX;
        bubbleScaleY *= scaleRatioY;
        levelWidth = levelHorizontalBitmap.getWidth();
        levelHeight = levelHorizontalBitmap.getHeight();
        bubbleSize = bubbleVerticalBitmap.getHeight();
    }

@Override
protected void onDraw(Canvas canvas) {
    String markedAxis = "";
    // Centres the horizontal level and the rotated vertical tube beside it, which together are
    // levelWidth + levelHeight wide.
    levelX = viewWidth / 2 - (levelWidth + levelHeight) / 2;
    levelRightX = levelX + levelWidth;
    float levelLeftY = viewHeight / 2 + levelWidth / 2 - levelHeight / 2;
    float levelRightY = viewHeight / 2 + levelWidth / 2 - levelHeight / 2;
    levelY = levelLeftY;

    bubbleCenterX = levelX + levelWidth / 2 - bubbleSize / 2;    //Vertical bubble is only bubbleSize wide, so just use that
    bubbleBaseX = levelRightX + levelHeight / 2 - bubbleSize / 2;
    bubbleBaseY = levelWidth / 2 - bubbleSize / 2;
    bubbleY = levelRightY + levelHeight / 2 - bubbleSize / 2;

    baseY = viewHeight / 2 - (levelWidth + levelHeight) / 2;

    float x = tiltX - calibratedX,
            y = tiltY - calibratedY,
            smoothingFactor = 6.0f,
            thresholdAngle = 0.1f,
            smoothedX = this.smoothedX,
            smoothedY = this.smoothedY;
    // A smoothed value of exactly 0 counts as no history, so that axis jumps straight to the raw
    // reading.
    if (smoothedX == 0) smoothedX = x;
    if (smoothedY == 0) smoothedY = y;
    // exponential smoothing of the accelerometer values
    if (x - smoothedX >= thresholdAngle) {
        smoothedX += ((x - smoothedX) / smoothingFactor);
    }
    if (x - smoothedX <= thresholdAngle * -1) {
        smoothedX += ((x - smoothedX) / smoothingFactor);
    }
    if (y - smoothedY >= thresholdAngle) {
        smoothedY += ((y - smoothedY) / smoothingFactor);
    }
    if (y - smoothedY <= thresholdAngle * -1) {
        smoothedY += ((y - smoothedY) / smoothingFactor);
    }
    this.smoothedX = smoothedX;
    this.smoothedY = smoothedY;
    x = smoothedX * sensitivity;
    y = smoothedY * sensitivity;

    // Picks the state from the scaled values, checking y first. H or B means y is beyond ±46, D or
    // G means x is, - means |x| + |y| reaches 60, and empty means an ordinary bubble. The == tests
    // work because every value assigned here is an interned literal.
    if (y > 46) markedAxis = "H";
    else if (y < -46) markedAxis = "B";
    else if (x > 46) markedAxis = "D";
    else if (x < -46) markedAxis = "G";
    else if (Math.abs(x) + Math.abs(y) >= 60) markedAxis = "-";

    // position of the round bubble, held on the rim when it goes too far out
    float markX = smoothedX, markY = smoothedY;
    double markAngle = 0;
    // R is the squared radius of the smoothed tilt. Beyond 46.24, radius 6.8, the bubble is pinned
    // at radius 7 in the same direction. Adding PI for negative x gives the full-circle angle: (6,
    // 4) gives R 52, angle 0.588 rad and mark (5.82, 3.88).
    double R = smoothedX * smoothedX + smoothedY * smoothedY;
    if (R > 46.24f) {
        markAngle = Math.atan((smoothedY) / (smoothedX));
        if (smoothedX < 0) markAngle += Math.PI;
        markX = (float) Math.cos(markAngle) * 7;
        markY = (float) Math.sin(markAngle) * 7;
    }

    float angle = (float) (markAngle * 180 / Math.PI);
    canvas.drawBitmap(levelSmallBitmap, levelX, baseY, null);
    if (markedAxis == "") {
        canvas.drawBitmap(bubbleVerticalBitmap, bubbleCenterX + markX * bubbleScaleX, bubbleBaseY + -markY * bubbleScaleY + baseY, null);
    }
    else {
        // In marked states the round bubble image is rotated to face the tilt. Canvas rotation
        // runs clockwise, hence 360 minus the angle. A new bitmap is created each frame.
        Matrix rotation = new Matrix();
        int rotateAdjust = 90;//0 is an up arrow
        rotation.setRotate(360f - angle + rotateAdjust);
        bubbleTempBitmap = Bitmap.createBitmap(bubbleCenterBitmap, 0, 0, bubbleCenterBitmap.getWidth(), bubbleCenterBitmap.getHeight(), rotation, false);
        float bubbleBitmapX = (levelX + levelWidth / 2) - bubbleTempBitmap.getWidth() / 2;
        float bubbleBitmapY = (levelWidth / 2) - (bubbleTempBitmap.getHeight() / 2);
        canvas.drawBitmap(bubbleTempBitmap, bubbleBitmapX + markX * bubbleScaleX, bubbleBitmapY + (-markY) * bubbleScaleY + baseY, null);
    }
    canvas.drawBitmap(gridSmallBitmap, levelX, baseY, null);

    canvas.drawBitmap(levelHorizontalRotatedBitmap, levelRightX, baseY, null);
    // Vertical tube: the ordinary bubble follows -smoothedY. At H it is held at the top end, 46 /
    // sensitivity smoothed units out, with the unrotated image, and at B at the bottom end with
    // the 180 degree copy. Other marked states follow smoothedY, and the sign of x picks the 90 or
    // 270 degree copy.
    if (markedAxis == "") canvas.drawBitmap(bubbleHorizontalRotatedBitmap, bubbleBaseX, bubbleBaseY + -smoothedY * markScaleY + baseY, null);
    else if(markedAxis == "H") canvas.drawBitmap(bubbleCenterBitmap, bubbleBaseX, bubbleBaseY + -46f / sensitivity * markScaleY + baseY, null);
    else if(markedAxis == "B") canvas.drawBitmap(bubbleDownBitmap, bubbleBaseX, bubbleBaseY + 46f / sensitivity * markScaleY + baseY, null);
    else if(x >= 0) canvas.drawBitmap(bubbleSideBitmap, bubbleBaseX, bubbleBaseY + -smoothedY * markScaleY + baseY,null);
    else canvas.drawBitmap(bubbleUpBitmap, bubbleBaseX, bubbleBaseY + -smoothedY * markScaleY + baseY, null);

    canvas.drawBitmap(gridHorizontalRotatedBitmap, levelRightX + 1, baseY, null);

    canvas.drawBitmap(levelHorizontalBitmap, levelX, levelLeftY, null);
    // Horizontal tube, the same scheme on x: D and G pin the bubble at ±46 / sensitivity with the
    // 90 and 270 degree copies. Otherwise it follows smoothedX, and the sign of y picks the 0 or
    // 180 degree image.
    if (markedAxis == "") canvas.drawBitmap(bubbleHorizontalBitmap, bubbleCenterX + smoothedX * markScaleX, bubbleY, null);
    else if(markedAxis == "D") canvas.drawBitmap(bubbleSideBitmap, bubbleCenterX + 46f / sensitivity * markScaleX, bubbleY, null);
    else if(markedAxis == "G") canvas.drawBitmap(bubbleUpBitmap, bubbleCenterX + -46f / sensitivity * markScaleX, bubbleY, null);
    else if(y >= 0) canvas.drawBitmap(bubbleCenterBitmap, bubbleCenterX + smoothedX * markScaleX, bubbleY, null);
    else canvas.drawBitmap(bubbleDownBitmap, bubbleCenterX + smoothedX * markScaleX, bubbleY, null);

    canvas.drawBitmap(gridHorizontalBitmap, levelX, levelLeftY - 1, null);

    if (y < 46 && y > -46) {//draw number
        // Rounds to the nearest 0.2 degree: 3.27 gives round(16.35) = 16, then 32 / 10 = 3.2. The
        // y text sits at three quarters of the width, the x text at one quarter.
        canvas.drawText(Float.toString(Math.round(y * 5) * 2 / 10.0f) + '\u00B0', (viewWidth / 4) * 3, viewHeight - baseY / 2, textPaint);
    }
    if (x < 46 && x > -46) {
        canvas.drawText(Float.toString(Math.round(x * 5) * 2 / 10.0f) + '\u00B0', viewWidth / 4, viewHeight - baseY / 2, textPaint);
    }

    if (soundEnabled) {
        float toneX = Math.round(x * 5) * 2 / 10.0f, toneY = Math.round(y * 5) * 2 / 10.0f;
        if (!tonePlaying) {
            // The tone starts when both rounded readings are 0, or when one is 0 and the other is
            // past ±45.
            if ((toneX == 0 && toneY == 0)
                    || (toneX == 0 && (toneY > 45 || toneY < -45))
                    || (toneY == 0 && (toneX > 45 || toneX < -45))) {
                tonePlaying = true;
                toneController.StartTone();
            }
        }
        if (tonePlaying) {
            // It stops when the reading is off zero but inside ±45 on both axes, or when one axis
            // is off zero while the other is past ±45.
            if (((toneX != 0 || toneY != 0) && toneY < 45 && toneY > -45 && toneX < 45 && toneX > -45)
                    || (toneX != 0 && (toneY > 45 || toneY < -45))
                    || (toneY != 0 && (toneX > 45 || toneX < -45))) {
                tonePlaying = false;
                toneController.stopTone();
            }
        }
    }
    else if (tonePlaying) {
        tonePlaying = false;
        toneController.stopTone();
    }

    this.invalidate();
}


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        loadBitmaps();
    }
}
