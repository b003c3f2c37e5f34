/*
 * Draws a color-picker overlay over a camera image held by the hosting ColorMeasureActivity, and
 * turns touches into actions on that activity. The constructor sizes everything from the display.
 * One eighth of the width is the base unit for the bottom banner, and two-fifteenths of the height
 * sizes the square buttons stacked on the right edge. Dragging the focus point moves the sample
 * location. While an image is held, sampleColor averages the pixels under that point and writes
 * RGB, HSV and a nearest color name into the activity's fields. onDraw reads those fields back to
 * paint the swatch, meters, text and button states.
 */
package com.app.tlbx.legacy_features.colordetector;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import com.app.tlbx.legacy_features.util.ThemeUtils;

import theme.ThemeAttrs;

import res.Colors;
import res.DrawableIds;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ONColorCustomView extends View implements Serializable {

	/**
	 * Every method casts this context to ColorMeasureActivity and reads or writes that activity's
	 * fields, so the view only works when hosted by that activity.
	 */
	private Context context;
	private NumberFormat numberFormat;
	private int screenHeight = 0;
	private int screenWidth = 0;
	/**
	 * cellHeight and cellWidth are always equal. Each is two-fifteenths of the screen height, and
	 * together they size the square right-edge buttons and their icons.
	 */
	private int cellHeight = 0;
	private int cellWidth = 0;
	private int columnWidth = 0;
	/**
	 * unit is set equal to columnWidth, one eighth of the screen width. It is the banner height
	 * and the base for text sizes; with a 1080-pixel width both are 135.
	 */
	private int unit = 0;
	/**
	 * Besides rounding the swatch and label corners, this value scales the crosshair and the touch
	 * radius around the focus point, so changing it changes all three.
	 */
	private int cornerRadius = 0;
	private Paint textPaint;
	private Paint labelPaint;
	private Paint crosshairPaint;
	private Paint outlinePaint;
	private Paint shadePaint;
	private Paint swatchPaint;
	private Paint redPaint;
	private Paint greenPaint;
	private Paint bluePaint;
	/**
	 * dragging is set only when a press lands near the focus point and is cleared on release.
	 * lastTouchX and lastTouchY hold the previous event position, so each move shifts the focus by
	 * the delta.
	 */
	private boolean dragging = false;
	private int lastTouchX = 0;
	private int lastTouchY = 0;
	/**
	 * Screen coordinates of the sampling point, starting at the screen centre. sampleColor uses
	 * the same numbers as coordinates into the captured bitmap.
	 */
	public Point focusPoint;
	private Rect grabRect;
	private Rect lockRect;
	private Rect menuRect;
	private Rect flashRect;
	private Rect recordsRect;
	private Rect modeRect;
	private Rect screenRect;
	private Paint bitmapPaint;
	private Paint tintPaint;
	private Paint highlightPaint;
	private Bitmap grabBitmap;
	/**
	 * lockedBitmap and unlockedBitmap are decoded from the same drawable. onDraw tells them apart
	 * only by drawing the locked one through tintPaint.
	 */
	private Bitmap lockedBitmap;
	private Bitmap unlockedBitmap;
	private Bitmap menuBitmap;
	private Bitmap recordsBitmap;
	private Bitmap modeBitmap;
	private Bitmap flashBitmap;
	/**
	 * Each tinted bitmap holds the same image as its plain counterpart. The visible tint comes
	 * from the paint it is drawn with.
	 */
	private Bitmap recordsTintedBitmap;
	private Bitmap modeTintedBitmap;
	private Bitmap flashTintedBitmap;
	private Resources resources;

	public ONColorCustomView(Context context) {
		super(context);
		this.context = context;
		// The display size, not the view's measured size, drives every layout value below. The
		// cast throws ClassCastException for any other kind of context.
		Display display = ((ColorMeasureActivity) context).getWindowManager()
				.getDefaultDisplay();
		// MULTIPLY multiplies each icon channel by the filter color, so white areas take the color
		// while black areas stay black and the icon's shape is kept.
		PorterDuffColorFilter colourFilter = new PorterDuffColorFilter(
				ThemeUtils.resolveColor(getContext(), ThemeAttrs.tintColor),
				android.graphics.PorterDuff.Mode.MULTIPLY);
		PorterDuffColorFilter colourFilterGREEN = new PorterDuffColorFilter(
				getResources().getColor(Colors.flashHighlight),
				android.graphics.PorterDuff.Mode.MULTIPLY);
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		columnWidth = screenWidth / 8;
		unit = columnWidth;
		// Worked numbers for a 1080 by 1920 display: columnWidth and unit 135, cells 256 square,
		// cornerRadius 1920/72 = 26, focus point starting at (540, 960).
		cellWidth = cellHeight = (screenHeight * 2) / 15;
		cornerRadius = screenHeight / 72;
		focusPoint = new Point(screenWidth / 2, screenHeight / 2);
		numberFormat = DecimalFormat.getInstance();
		numberFormat.setMaximumFractionDigits(2);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// With unit 135 the value text is 675/21 = 32 pixels and the label text is 270/7 = 38.
		// onDraw overwrites labelPaint's size every frame while fitting the color name.
		textPaint.setTextSize((unit * 5) / 21);
		textPaint.setColor(Color.WHITE);
		textPaint.setTypeface(Typeface.create("null", Typeface.BOLD));
		textPaint.setShadowLayer(5.0f, 3.0f, 3.0f, Color.BLACK);
		labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		labelPaint.setTextSize((unit * 2) / 7);
		labelPaint.setColor(Color.WHITE);
		labelPaint.setTypeface(Typeface.create("null", Typeface.BOLD));
		labelPaint.setShadowLayer(5.0f, 3.0f, 3.0f, Color.BLACK);
		crosshairPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		crosshairPaint.setStrokeWidth(3);
		crosshairPaint.setColor(Color.WHITE);
		crosshairPaint.setShadowLayer(0.5f, 1.5f, 1.5f, Color.BLACK);
		crosshairPaint.setStyle(Paint.Style.STROKE);
		outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		outlinePaint.setStrokeWidth(3);
		outlinePaint.setColor(0xFFDDDDDD);
		outlinePaint.setStyle(Paint.Style.STROKE);
		shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		shadePaint.setColor(0x66000000);
		shadePaint.setStyle(Paint.Style.FILL);
		swatchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		swatchPaint.setColor(Color.WHITE);
		swatchPaint.setStyle(Paint.Style.FILL);
		redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		redPaint.setColor(Color.RED);
		redPaint.setStyle(Paint.Style.FILL);
		greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		greenPaint.setColor(Color.GREEN);
		greenPaint.setStyle(Paint.Style.FILL);
		bluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bluePaint.setColor(Color.BLUE);
		bluePaint.setStyle(Paint.Style.FILL);

		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setFilterBitmap(true);
		bitmapPaint.setDither(true);

		tintPaint = new Paint();
		tintPaint.setAntiAlias(true);
		tintPaint.setFilterBitmap(true);
		tintPaint.setDither(true);
		tintPaint.setColorFilter(colourFilter);

		highlightPaint = new Paint();
		highlightPaint.setAntiAlias(true);
		highlightPaint.setFilterBitmap(true);
		highlightPaint.setDither(true);
		highlightPaint.setColorFilter(colourFilterGREEN);

		resources = this.context.getResources();
		grabBitmap = BitmapFactory.decodeResource(resources, DrawableIds.grabIcon);
		grabBitmap = Bitmap.createScaledBitmap(grabBitmap, columnWidth, unit,
				true);
		lockedBitmap = BitmapFactory.decodeResource(resources, DrawableIds.lockIcon);
		lockedBitmap = Bitmap.createScaledBitmap(lockedBitmap, columnWidth,
				unit, true);
		unlockedBitmap = BitmapFactory.decodeResource(resources, DrawableIds.lockIcon);
		unlockedBitmap = Bitmap.createScaledBitmap(unlockedBitmap, columnWidth,
				unit, true);
		menuBitmap = BitmapFactory.decodeResource(resources, DrawableIds.menuIcon);
		// The menu icon is scaled to five-sixths of a cell, but onDraw draws it into the full
		// menuRect, which stretches it back to cell size.
		menuBitmap = Bitmap.createScaledBitmap(menuBitmap, (cellWidth * 5) / 6,
				(cellHeight * 5) / 6, true);
		modeBitmap = BitmapFactory.decodeResource(resources, DrawableIds.modeIcon);
		modeBitmap = Bitmap.createScaledBitmap(modeBitmap, cellWidth,
				cellHeight, true);
		modeTintedBitmap = BitmapFactory.decodeResource(resources, DrawableIds.modeIcon);
		modeTintedBitmap = Bitmap.createScaledBitmap(modeTintedBitmap,
				cellWidth, cellHeight, true);
		recordsBitmap = BitmapFactory.decodeResource(resources, DrawableIds.recordsIcon);
		recordsBitmap = Bitmap.createScaledBitmap(recordsBitmap, cellWidth,
				cellHeight, true);
		recordsTintedBitmap = BitmapFactory.decodeResource(resources, DrawableIds.recordsIcon);
		recordsTintedBitmap = Bitmap.createScaledBitmap(recordsTintedBitmap,
				cellWidth, cellHeight, true);
		flashBitmap = BitmapFactory.decodeResource(resources, DrawableIds.flashIcon);
		flashBitmap = Bitmap.createScaledBitmap(flashBitmap, cellWidth,
				cellHeight, true);
		flashTintedBitmap = BitmapFactory.decodeResource(resources, DrawableIds.flashIcon);
		flashTintedBitmap = Bitmap.createScaledBitmap(flashTintedBitmap,
				cellWidth, cellHeight, true);
		grabRect = new Rect(screenWidth - columnWidth, screenHeight - unit,
				screenWidth, screenHeight);
		lockRect = new Rect(screenWidth - columnWidth * 2, screenHeight - unit,
				screenWidth - columnWidth, screenHeight);
		screenRect = new Rect(0, 0, screenWidth, screenHeight);
		// Buttons stacked along the right edge, one cell each
		modeRect = new Rect(screenWidth - cellWidth, 0, screenWidth, cellHeight);
		// From top to bottom the stack is mode, records, flash, lock, grab, menu. With 256-pixel
		// cells it fills y 0 to 1536 in the rightmost 256 pixels.
		recordsRect = new Rect(screenWidth - cellWidth, cellHeight, screenWidth,
				cellHeight * 2);
		flashRect = new Rect(screenWidth - cellWidth, cellHeight * 2,
				screenWidth, cellHeight * 3);
		lockRect = new Rect(screenWidth - cellWidth, cellHeight * 3,
				screenWidth, cellHeight * 4);
		grabRect = new Rect(screenWidth - cellWidth, cellHeight * 4,
				screenWidth, cellHeight * 5);
		menuRect = new Rect(screenWidth - cellWidth, cellHeight * 5,
				screenWidth, cellHeight * 6);
	}

	// Averages the 3x3 pixel block around the focus point and stores RGB, HSV and name
	public void sampleColor() {
		// With no captured image, nothing is sampled and the method returns below, leaving the
		// previously stored values in place.
		Bitmap cameraBitmap = ((ColorMeasureActivity) context).capturedBitmap;
		int samplePixel, numberSamples = 0;
		int redSamples = 0;
		int greenSamples = 0;
		int blueSamples = 0;
		if (cameraBitmap != null) {
			// The window reads x-1..x+1 and y-1..y+1. onTouchEvent clamps the focus to between 2
			// and size minus 2, which keeps this window off the screen edges. getPixel throws if a
			// coordinate falls outside the bitmap itself.
			for (int x = focusPoint.x - 1; x <= focusPoint.x + 1; x++) {
				for (int y = focusPoint.y - 1; y <= focusPoint.y + 1; y++) {
					samplePixel = cameraBitmap.getPixel(x, y);
					redSamples += Color.red(samplePixel);
					greenSamples += Color.green(samplePixel);
					blueSamples += Color.blue(samplePixel);
					numberSamples++;
				}
			}
		}
		// numberSamples stays 0 only when the bitmap is null; otherwise it is 9.
		if (numberSamples == 0)
			return;
		// Integer division truncates each average: nine red values summing to 1000 give 111.
		redSamples /= numberSamples;
		greenSamples /= numberSamples;
		blueSamples /= numberSamples;
		// Packing into one int and reading the channels back returns the same three averages. This
		// packed value also feeds the HSV conversion and the name lookup.
		int pickedPixel = Color.rgb(redSamples, greenSamples, blueSamples);
		((ColorMeasureActivity) context).red = Color.red(pickedPixel);
		((ColorMeasureActivity) context).green = Color.green(pickedPixel);
		((ColorMeasureActivity) context).blue = Color.blue(pickedPixel);
		float[] values = new float[3];
		// colorToHSV fills hue in degrees from 0 to 360, and saturation and value from 0 to 1.
		// They are stored in zoomLevel, scaleFactor and tolerance, which onDraw reads back as H, S
		// and V.
		Color.colorToHSV(pickedPixel, values);
		((ColorMeasureActivity) context).zoomLevel = values[0];
		((ColorMeasureActivity) context).scaleFactor = values[1];
		((ColorMeasureActivity) context).tolerance = values[2];
		((ColorMeasureActivity) context).lastColorName = ((ColorMeasureActivity) context)
				.findNearestColorName(pickedPixel);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The captured image is stretched to the full screen rectangle. Without one, only the
		// overlay is drawn.
		if (((ColorMeasureActivity) context).hasImage
				&& ((ColorMeasureActivity) context).capturedBitmap != null)
			canvas.drawBitmap(((ColorMeasureActivity) context).capturedBitmap,
					null, screenRect, bitmapPaint);
		// The banner spans the bottom unit pixels of the screen, and every banner position below
		// is an offset from its top.
		Rect bannerRect = new Rect(0, screenHeight - unit, screenWidth,
				screenHeight);
		canvas.drawRect(bannerRect, shadePaint);
		int redValue = ((ColorMeasureActivity) context).red;
		int greenValue = ((ColorMeasureActivity) context).green;
		int blueValue = ((ColorMeasureActivity) context).blue;
		int hueValue = (int) ((ColorMeasureActivity) context).zoomLevel;
		int saturationValue = (int) (100.0f * ((ColorMeasureActivity) context).scaleFactor);
		int brightnessValue = (int) (100.0f * ((ColorMeasureActivity) context).tolerance);
		swatchPaint.setColor(Color.rgb(redValue, greenValue, blueValue));
		// The swatch is inset a tenth of a unit from each side of the first banner column.
		RectF swatchRect = new RectF(columnWidth / 10, bannerRect.top + unit
				/ 10, (columnWidth * 9) / 10, bannerRect.top + (unit * 9) / 10);
		canvas.drawRoundRect(swatchRect, cornerRadius, cornerRadius,
				swatchPaint);
		canvas.drawRoundRect(swatchRect, cornerRadius, cornerRadius,
				outlinePaint);
		// Each meter track starts at four-thirds of a column and is three-fifths of a column wide.
		// The red, green and blue bands cover 13-27, 43-57 and 73-87 percent of the banner height.
		int redMeterOriginLeftX = (columnWidth * 4) / 3, redMeterOriginLeftY = bannerRect.top
				+ (int) (unit * 1.3 / 10.0), redMeterOriginRightX = (columnWidth * 4)
				/ 3 + (columnWidth * 3) / 5, redMeterOriginRightY = bannerRect.top
				+ (int) (unit * 2.7 / 10.0);
		Rect redInputRect = new Rect(redMeterOriginLeftX, redMeterOriginLeftY,
				redMeterOriginRightX, redMeterOriginRightY);
		int greenMeterOriginLeftX = (columnWidth * 4) / 3, greenMeterOriginLeftY = bannerRect.top
				+ (int) (unit * 4.3 / 10.0), greenMeterOriginRightX = (columnWidth * 4)
				/ 3 + (columnWidth * 3) / 5, greenMeterOriginRightY = bannerRect.top
				+ (int) (unit * 5.7 / 10.0);
		Rect greenInputRect = new Rect(greenMeterOriginLeftX,
				greenMeterOriginLeftY, greenMeterOriginRightX,
				greenMeterOriginRightY);
		int blueMeterOriginLeftX = (columnWidth * 4) / 3, blueMeterOriginLeftY = bannerRect.top
				+ (int) (unit * 7.3 / 10.0), blueMeterOriginRightX = (columnWidth * 4)
				/ 3 + (columnWidth * 3) / 5, blueMeterOriginRightY = bannerRect.top
				+ (int) (unit * 8.7 / 10.0);
		Rect blueInputRect = new Rect(blueMeterOriginLeftX,
				blueMeterOriginLeftY, blueMeterOriginRightX,
				blueMeterOriginRightY);
		canvas.drawRect(redInputRect, shadePaint);
		canvas.drawRect(greenInputRect, shadePaint);
		canvas.drawRect(blueInputRect, shadePaint);
		// The filled width is computed left to right in integer math as (three-fifths of a column)
		// * value / 255. With columnWidth 135 the track is 81 pixels, so 255 fills all 81 and 128
		// fills 10368/255 = 40.
		int redMeterLeftX = (columnWidth * 4) / 3, redMeterLeftY = bannerRect.top
				+ (int) (unit * 1.3 / 10.0), redMeterRightX = (columnWidth * 4) / 3
				+ (columnWidth * 3) / 5 * redValue / 255, redMeterRightY = bannerRect.top
				+ (int) (unit * 2.7 / 10.0);
		Rect redValueRect = new Rect(redMeterLeftX, redMeterLeftY,
				redMeterRightX, redMeterRightY);
		int greenMeterLeftX = (columnWidth * 4) / 3, greenMeterLeftY = bannerRect.top
				+ (int) (unit * 4.3 / 10.0), greenMeterRightX = (columnWidth * 4) / 3
				+ (columnWidth * 3) / 5 * greenValue / 255, greenMeterRightY = bannerRect.top
				+ (int) (unit * 5.7 / 10.0);
		Rect greenValueRect = new Rect(greenMeterLeftX, greenMeterLeftY,
				greenMeterRightX, greenMeterRightY);
		int blueMeterLeftX = (columnWidth * 4) / 3, blueMeterLeftY = bannerRect.top
				+ (int) (unit * 7.3 / 10.0), blueMeterRightX = (columnWidth * 4) / 3
				+ (columnWidth * 3) / 5 * blueValue / 255, blueMeterRightY = bannerRect.top
				+ (int) (unit * 8.7 / 10.0);
		Rect blueValueRect = new Rect(blueMeterLeftX, blueMeterLeftY,
				blueMeterRightX, blueMeterRightY);
		canvas.drawRect(redValueRect, redPaint);
		canvas.drawRect(greenValueRect, greenPaint);
		canvas.drawRect(blueValueRect, bluePaint);
		// Ascent is negative, so subtracting half of ascent plus descent centres the text
		// vertically on 20, 50 and 80 percent of the banner height, in line with the meter bands.
		int textVerticalPosition1 = (int) (bannerRect.top + ((unit * 20 / 100) - (textPaint
				.ascent() + textPaint.descent()) / 2));
		int textVerticalPosition2 = (int) (bannerRect.top + ((unit * 50 / 100) - (textPaint
				.ascent() + textPaint.descent()) / 2));
		int textVerticalPosition3 = (int) (bannerRect.top + ((unit * 80 / 100) - (textPaint
				.ascent() + textPaint.descent()) / 2));
		canvas.drawText("R", ((columnWidth * 21) / 20), textVerticalPosition1,
				textPaint);
		canvas.drawText("G", ((columnWidth * 21) / 20), textVerticalPosition2,
				textPaint);
		canvas.drawText("B", ((columnWidth * 21) / 20), textVerticalPosition3,
				textPaint);
		// textPaint is shared, so it is switched to normal weight for the numbers and back to bold
		// for the labels.
		textPaint.setTypeface(Typeface.create("null", Typeface.NORMAL));
		canvas.drawText("" + redValue, (columnWidth * 4) / 3 + columnWidth
				* 13 / 20, textVerticalPosition1, textPaint);
		canvas.drawText("" + greenValue, (columnWidth * 4) / 3 + columnWidth
				* 13 / 20, textVerticalPosition2, textPaint);
		canvas.drawText("" + blueValue, (columnWidth * 4) / 3 + columnWidth
				* 13 / 20, textVerticalPosition3, textPaint);
		textPaint.setTypeface(Typeface.create("null", Typeface.BOLD));
		canvas.drawText("H:", ((columnWidth * 26) / 10), textVerticalPosition1,
				textPaint);
		canvas.drawText("S:", ((columnWidth * 26) / 10), textVerticalPosition2,
				textPaint);
		canvas.drawText("V:", ((columnWidth * 26) / 10), textVerticalPosition3,
				textPaint);
		textPaint.setTypeface(Typeface.create("null", Typeface.NORMAL));
		// Hue is truncated to whole degrees. Saturation and value were scaled by 100 and truncated
		// to whole percents.
		canvas.drawText("" + hueValue + "\u00B0", ((columnWidth * 26) / 10)
				+ (columnWidth * 7) / 25, textVerticalPosition1, textPaint);
		canvas.drawText("" + saturationValue + "%", ((columnWidth * 26) / 10)
				+ (columnWidth * 7) / 25, textVerticalPosition2, textPaint);
		canvas.drawText("" + brightnessValue + "%", ((columnWidth * 26) / 10)
				+ (columnWidth * 7) / 25, textVerticalPosition3, textPaint);
		// Restoring bold here makes the hex text bold and leaves textPaint bold for the next
		// frame's R, G and B labels.
		textPaint.setTypeface(Typeface.create("null", Typeface.BOLD));
		String colorName = ((ColorMeasureActivity) context).lastColorName;
		int textSize = unit * 2 / 7 + 1;
		Rect textBounds;
		int textWidth, textHeight;
		// The name box runs from 3.5 to 6 columns, and the text may use 97.5% of that width. With
		// columnWidth 135 that is 472 to 810, a limit of 329 pixels, centred at 641.
		int textLeftX = (int) ((columnWidth * 7.0 / 2) ), textRightX = (int) (columnWidth * 6.0 ), textCenterX = (textRightX + textLeftX) / 2;
		int maxWidthForText = (int) ((textRightX - textLeftX) * 0.975) ;
		RectF backgroundRect = new RectF(textLeftX, bannerRect.top
				+ (int) (unit * 0.41), textRightX, bannerRect.top
				+ (int) (unit * 0.89));
		canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius,
				shadePaint);
		// Shrink the label until the color name fits its box
		do {
			// The size is decremented before the first measurement, so the first try is unit*2/7,
			// the constructor size (38 when unit is 135). Shrinking stops once the name fits or
			// the size reaches unit/40, here 3, so a very long name can still be wider than the
			// box.
			textSize--;
			labelPaint.setTextSize(textSize);
			textBounds = new Rect();
			labelPaint.getTextBounds(colorName, 0, colorName.length(),
					textBounds);
			textWidth = (int) textBounds.width();
			textHeight = (int) textBounds.height();
		} while (textWidth > maxWidthForText && textSize > unit / 40);
		// The baseline is centred on 65% of the banner height, the middle of the shaded box at
		// 41-89%. The x position centres the measured width on the box.
		int verticalAlign = (int) ((bannerRect.top + (int) (unit * 0.65)) - (labelPaint
				.ascent() + labelPaint.descent()) / 2);
		canvas.drawText(colorName, (int) (textCenterX - (textWidth / 2)),
				verticalAlign, labelPaint);
		int decimalValue = Color.rgb(redValue, greenValue, blueValue);
		// Color.rgb always sets alpha to 0xFF, so toHexString gives eight digits and substring(2)
		// drops the alpha pair. For example, rgb(255, 128, 0) gives ffff8000, which becomes
		// FF8000.
		String colorHexCode = Integer.toHexString(decimalValue)
				.substring(2).toUpperCase();
		String hexText = "Hex: #" + colorHexCode;
		canvas.drawText(hexText, (int) (columnWidth * 3.6), textVerticalPosition1,
				textPaint);
		// With cornerRadius 26 the circle has radius 65, and each corner bracket sits 208 pixels
		// from the focus with arms 104 pixels long.
		int circleRadius = (int) (cornerRadius * 2.5), cornerLineLength = cornerRadius * 8;
		canvas.drawCircle(focusPoint.x, focusPoint.y, circleRadius,
				crosshairPaint);
		// The brackets are drawn in green, and the paint is set back to white afterwards so the
		// next frame's circle is white again.
		crosshairPaint.setColor(0xFF48FF00);
		// Each pair of lines forms one L-shaped corner, in the order top-left, bottom-left,
		// bottom-right, top-right.
		canvas.drawLine(focusPoint.x - cornerLineLength, focusPoint.y
				- cornerLineLength, focusPoint.x - cornerLineLength, focusPoint.y
				- (cornerLineLength / 2), crosshairPaint);
		canvas.drawLine(focusPoint.x - cornerLineLength, focusPoint.y
				- cornerLineLength, focusPoint.x - (cornerLineLength / 2),
				focusPoint.y - cornerLineLength, crosshairPaint);
		canvas.drawLine(focusPoint.x - cornerLineLength, focusPoint.y
				+ cornerLineLength, focusPoint.x - cornerLineLength, focusPoint.y
				+ (cornerLineLength / 2), crosshairPaint);
		canvas.drawLine(focusPoint.x - cornerLineLength, focusPoint.y
				+ cornerLineLength, focusPoint.x - (cornerLineLength / 2),
				focusPoint.y + cornerLineLength, crosshairPaint);
		canvas.drawLine(focusPoint.x + cornerLineLength, focusPoint.y
				+ cornerLineLength, focusPoint.x + cornerLineLength, focusPoint.y
				+ (cornerLineLength / 2), crosshairPaint);
		canvas.drawLine(focusPoint.x + cornerLineLength, focusPoint.y
				+ cornerLineLength, focusPoint.x + (cornerLineLength / 2),
				focusPoint.y + cornerLineLength, crosshairPaint);
		canvas.drawLine(focusPoint.x + cornerLineLength, focusPoint.y
				- cornerLineLength, focusPoint.x + (cornerLineLength / 2),
				focusPoint.y - cornerLineLength, crosshairPaint);
		canvas.drawLine(focusPoint.x + cornerLineLength, focusPoint.y
				- cornerLineLength, focusPoint.x + cornerLineLength, focusPoint.y
				- (cornerLineLength / 2), crosshairPaint);
		crosshairPaint.setColor(Color.WHITE);
		canvas.drawBitmap(menuBitmap, null, menuRect, bitmapPaint);
		// Each button's icon is drawn through a coloring paint while its state flag is set: mode
		// while showingDialog, records while pointPending, flash while flashOn, and lock while
		// hasImage.
		if (!((ColorMeasureActivity) context).showingDialog)
			canvas.drawBitmap(modeBitmap, null, modeRect, bitmapPaint);
		else
			canvas.drawBitmap(modeTintedBitmap, null, modeRect, tintPaint);
		if (!((ColorMeasureActivity) context).pointPending)
			canvas.drawBitmap(recordsBitmap, null, recordsRect, bitmapPaint);
		else
			canvas.drawBitmap(recordsTintedBitmap, null, recordsRect, tintPaint);
		if (!((ColorMeasureActivity) context).flashOn)
			canvas.drawBitmap(flashBitmap, null, flashRect, bitmapPaint);
		else
			canvas.drawBitmap(flashTintedBitmap, null, flashRect,
					highlightPaint);
		canvas.drawBitmap(grabBitmap, null, grabRect, bitmapPaint);
		if (!((ColorMeasureActivity) context).hasImage)
			canvas.drawBitmap(unlockedBitmap, null, lockRect, bitmapPaint);
		else
			canvas.drawBitmap(lockedBitmap, null, lockRect, tintPaint);
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		int action = event.getAction();
		int x = (int) event.getX();
		int y = (int) event.getY();
		// Only the press is hit-tested. Moves and releases act only on a drag started by a press
		// on the focus point.
		if (action == MotionEvent.ACTION_DOWN) {
			// hitTest's return strings must match these literals exactly. Any press outside the
			// focus circle and the buttons yields "Camera Auto Focus".
			String onColourHit = hitTest(x, y);
			if (onColourHit.equals("Focus Point Clicked")) {
				lastTouchX = x;
				lastTouchY = y;
				dragging = true;
			} else if (onColourHit.equals("Grab Color")) {
				// Grabbing from a live preview that is not locked stops the preview before saving.
				// saveMeasurement runs for every image source.
				if (((ColorMeasureActivity) context).imageSource
						.equals("Live Camera") && !((ColorMeasureActivity) context).hasImage) 
					((ColorMeasureActivity) context).stopPreview();
				((ColorMeasureActivity) context).saveMeasurement();
			} else if (onColourHit.equals("Lock and Unlock")) {
				// Lock toggles only for the live-camera source: locking stops the preview and sets
				// hasImage, and unlocking only clears the flag. Other sources ignore the press.
				if (((ColorMeasureActivity) context).imageSource
						.equals("Live Camera") )
					if (!((ColorMeasureActivity) context).hasImage){ 
						((ColorMeasureActivity) context).stopPreview();
						((ColorMeasureActivity) context).hasImage = true;}
					else
						((ColorMeasureActivity) context).hasImage = false;
			} else if (onColourHit.equals("Change Mode")) {
				((ColorMeasureActivity) context).showingDialog = true;
				((ColorMeasureActivity) context)
						.showDialog(ColorMeasureActivity.DIALOG_SOURCE_CHOICE);
			} else if (onColourHit.equals("Open Records")) {
				((ColorMeasureActivity) context).pointPending = true;
				// pointPending is set before launching the picker, so onDraw tints the records
				// icon from then on.
				Intent pick = new Intent(context, ColorDetectorActivity.class);
				((ColorMeasureActivity) context).startActivityForResult(pick,
						ColorMeasureActivity.REQUEST_POINT_PICK);
			} else if (onColourHit.equals("Camera Flash")) {
				if (((ColorMeasureActivity) context).imageSource
						.equals("Live Camera")) 
					((ColorMeasureActivity) context).toggleFlash();
			} else if (onColourHit.equals("Open Menu")) {
				// Menu presses and presses on empty areas do the same thing: they restart the
				// preview, but only when both previewActive and autoFocus are true.
				if (((ColorMeasureActivity) context).previewActive == true
						&& ((ColorMeasureActivity) context).autoFocus == true) 
					((ColorMeasureActivity) context).startPreview();
			} else if (onColourHit.equals("Camera Auto Focus")) 
				if (((ColorMeasureActivity) context).previewActive == true
						&& ((ColorMeasureActivity) context).autoFocus == true)
					((ColorMeasureActivity) context).startPreview();
		}
		// Each move applies the delta since the last event, so the focus keeps its offset from the
		// finger instead of jumping under it.
		if (action == MotionEvent.ACTION_MOVE && dragging == true) {
			int dX = x - lastTouchX;
			int dY = y - lastTouchY;
			focusPoint.x += dX;
			focusPoint.y += dY;
			lastTouchX = x;
			lastTouchY = y;
			// A focus pushed to x = 1 is set to 2, and one at width - 1 is set to width - 2. The
			// same applies to y, which keeps sampleColor's 3x3 window on screen.
			if (focusPoint.x <= 1)
				focusPoint.x = 2;
			else if (focusPoint.x >= screenWidth - 1)
				focusPoint.x = screenWidth - 2;
			if (focusPoint.y <= 1)
				focusPoint.y = 2;
			else if (focusPoint.y >= screenHeight - 1)
				focusPoint.y = screenHeight - 2;
			// Colors are resampled during a drag only while an image is held; otherwise the
			// readout keeps its last values.
			if (((ColorMeasureActivity) context).hasImage)
				sampleColor();
		}
		if (action == MotionEvent.ACTION_UP)
			dragging = false;
		// Every event triggers a redraw. Returning true consumes the event, which keeps the move
		// and up events of a gesture coming to this view.
		invalidate();
		return true;
	}

	/**
	 * Regions are checked in a fixed priority: the focus circle first, then grab, lock, mode,
	 * records, flash and menu. The focus radius is sixteen cornerRadii (416 pixels when
	 * cornerRadius is 26), so a press on a button near the focus starts a drag instead.
	 */
	public String hitTest(int x, int y) {
		boolean clickOnMenu = menuRect.contains(x, y);
		boolean clickOnRecords = recordsRect.contains(x, y);
		boolean clickOnFlash = flashRect.contains(x, y);
		boolean clickOnLock = lockRect.contains(x, y);
		boolean clickOnGrab = grabRect.contains(x, y);
		boolean clickOnMode = modeRect.contains(x, y);
		boolean clickOnFocus = isWithinRadius(focusPoint, x, y,
				cornerRadius * 16);
		if (clickOnFocus == true)
			return "Focus Point Clicked";
		else if (clickOnGrab == true)
			return "Grab Color";
		else if (clickOnLock == true)
			return "Lock and Unlock";
		else if (clickOnMode == true)
			return "Change Mode";
		else if (clickOnRecords == true)
			return "Open Records";
		else if (clickOnFlash == true)
			return "Camera Flash";
		else if (clickOnMenu == true)
			return "Open Menu";
		return "Camera Auto Focus";
	}

	/**
	 * Compares the Euclidean distance using strict less-than, so a point exactly on the radius
	 * counts as outside. For centre (540, 960) and touch (840, 1360) the distance is 500, which
	 * lies outside a 416 radius.
	 */
	public boolean isWithinRadius(Point centre, int x, int y, int radius) {
		double distanceFromCenter = Math.pow(centre.x - x, 2)
				+ Math.pow(centre.y - y, 2);
		distanceFromCenter = (float) Math.sqrt(distanceFromCenter);

		if (distanceFromCenter < radius)
			return true;

		return false;
	}

}
