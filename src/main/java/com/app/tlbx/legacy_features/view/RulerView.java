/*
 * Draws a calibrated ruler along the top and left screen edges, with draggable red lines that
 * measure distances and an area in millimetres or inches. The constructor reads preferences and
 * the display size once, derives every layout size, and builds the paints and the four button
 * bitmaps; reloadPreferences and loadColors refresh that state later. onTouchEvent passes each
 * touch-down to getTouchedLabel, which picks either a button action or a set of drag flags. Move
 * events then shift the flagged lines, and every event ends in invalidate, so onDraw repaints the
 * grid, rulers, lines, labels, area text and buttons from the shared fields. The host context must
 * be a RulerActivity, because the code casts it for the window manager, mode selection and the
 * menu.
 */
package com.app.tlbx.legacy_features.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.ruler.RulerActivity;
import com.app.tlbx.legacy_features.util.BitmapUtil;
import com.app.tlbx.legacy_features.util.ActivityUtils;

import java.text.NumberFormat;

public class RulerView extends View {

	/**
	 * Cast to RulerActivity in the constructor, getTouchedLabel, onDraw and onTouchEvent, so any
	 * other kind of context makes those casts throw ClassCastException.
	 */
	private final Context context; // Android context

	/**
	 * Public and read directly. Any value other than 1 or 2 makes onDraw draw no measuring lines
	 * or overlay, and makes getTouchedLabel find no line to grab.
	 */
	public int mode = 1; // 1: Point mode; 2: Area mode

	private final int padding = 5;

	/**
	 * Set in the constructor to (screenHeight - rulerOffset) / 5, and used as the height of each
	 * of the four stacked buttons; for example, a 1920 px high screen gives (1920 - 72) / 5 = 369.
	 */
	private int cellSize = 0; // Size of the GUI element for one function
	private int rulerOffset = 0; // Space taken by the ruler
	private int buttonSize = 0; // Width of the GUI elements
	/**
	 * These starting colours are replaced by loadColors during construction, before any paint
	 * reads the fields.
	 */
	private int areaColor = 0x44000000; // Area overlay
	private int handleColor = 0x66FF0000; // Handles
	private int decimalPlaces = 2; // Number of decimal places shown

	// Cross point lines
	private boolean verticalLineDragging = false;
	private boolean horizontalLineDragging = false;
	/**
	 * In point mode both distances are measured from the top-left screen corner, so the values
	 * shown are this line's offsets from the left and top edges.
	 */
	private int verticalLineX = 0, horizontalLineY = 0;

	// Corner point mode lines
	private boolean rightDragging = false, leftDragging = false, topDragging = false,
			bottomDragging = false;
	/**
	 * The rectangle edges used in area mode; onTouchEvent keeps leftX below rightX and topY below
	 * bottomY by handing the drag to the opposite edge when one edge crosses it.
	 */
	private int leftX = 0, rightX = 0, topY = 0, bottomY = 0;

	private int highlightColor = 0xFFFF0000; // Red
	/**
	 * While true, getTouchedLabel returns no line labels, so only the buttons react to touches.
	 */
	private boolean locked = false;

	private int minorTickLength = 0, majorTickLength = 0; // Length of the ruler ticks
	private int rulerThickness = 0; // Thickness of the rulers

	private final SharedPreferences preferences;
	/**
	 * Held for the whole life of the view so the unit button can write the chosen unit back at
	 * once.
	 */
	private final SharedPreferences.Editor preferencesEditor;

	private final Paint tickTextPaint, valueTextPaint, lockedTextPaint, areaTextPaint; // Brush
	// to
	// paint
	// text
	private final Paint tickPaint, redLinePaint, thickRedLinePaint, gridPaint,
			thickGridPaint, handlePaint; // Brush to paint ticks and lines
	private final Paint areaPaint; // Brush to paint the touching area overlay
	private final Paint labelBackgroundPaint;

	private Bitmap modeBitmap, modeSelectingBitmap, lockBitmap, unlockBitmap,
			rulerBitmap, rulerInchBitmap, calibrateBitmap; // Bitmaps for the
															// GUI elements

	// Rectangles defining the size of the GUI elements
	private final Rect modeRect, unitRect, lockRect, menuRect;

	private final int overlayColor = 0x88FFFFFF; // Overlay for the value labels

	/**
	 * Derived as pixelsPerInch / 2.54, which gives pixels per centimetre; onDraw multiplies by 10
	 * when it shows millimetres. For example, 400 ppi gives about 157.48.
	 */
	private float pixelsPerMm = 0; // Scale factor
	private float pixelsPerInch = 0; // Scale factor

	/**
	 * Expected to be "mm" or "in". For any other stored string, onDraw keeps pixelsPerUnit at 1
	 * and takes the non-millimetre branches.
	 */
	private String unit = "mm"; // Measuring unit
	/**
	 * Read by updateTextSizes; a value that is not one of its four names leaves the previous text
	 * sizes in place.
	 */
	private String textSizePref = "Small";
	private boolean showArea = true; // User preference for area calculation
	private boolean showGrid = true; // User preference for drawing a grid

	private float valueTextSize = 30; // Size of the text in the value labels
	private float labelSize = 40; // Size of the text on the bottom right
	private float tickTextSize = 20; // Size of the tick labels
	private int screenHeight = 0, screenWidth = 0; // Screen dimensions
	private int backgroundColor = 0xFFFFFFFF;

	/**
	 * Hit-tests in a fixed priority order. The mode button comes first and works even during mode
	 * selection; the lock, unit and menu buttons come next, and last, only when unlocked, the
	 * lines of the current mode. Intersections use a 25 px box and are checked before single lines
	 * with a 35 px band, so a touch near a cross point grabs both lines. Example: with the lines
	 * at 540 and 960, a touch at (550, 970) returns "Cross Point", and a touch at (560, 1200)
	 * returns "Vertical Line". The empty string means nothing was hit. onTouchEvent matches these
	 * exact strings.
	 */
	public String getTouchedLabel(int x, int y) {
		if (modeRect.contains(x, y)) {
			return "Change Mode";
		} else if (!((RulerActivity) context).modeSelecting) {

			if (lockRect.contains(x, y)) {
				return "Locking";
			} else {
				if (unitRect.contains(x, y)) {
					return "Change Unit";
				} else if (menuRect.contains(x, y)) {
					return "Open Menu";
				} else if (!locked) {
					if (mode == 1) { // Point mode
						if (Math.abs(x - verticalLineX) < 25
								&& Math.abs(y - horizontalLineY) < 25) {
							return "Cross Point";
						} else if (Math.abs(x - verticalLineX) < 35) {
							return "Vertical Line";
						} else if (Math.abs(y - horizontalLineY) < 35) {
							return "Horizontal Line";
						}
					}
					// Order decides overlaps: the top-left corner, then the bottom-right corner,
					// then the left, top, right and bottom lines. When two lines are both within
					// 35 px, the earlier one in this order wins. Only these two corners can be
					// grabbed together.
					if (mode == 2) { // Corner point mode
						if (Math.abs(x - leftX) < 25
								&& Math.abs(y - topY) < 25) {
							return "Left Top Cross Point";
						} else if (Math.abs(x - rightX) < 25
								&& Math.abs(y - bottomY) < 25) {
							return "Right Bottom Cross Point";
						} else if (Math.abs(x - leftX) < 35) {
							return "Left Line";
						} else if (Math.abs(y - topY) < 35) {
							return "Top Line";
						} else if (Math.abs(x - rightX) < 35) {
							return "Right Line";
						} else if (Math.abs(y - bottomY) < 35) {
							return "Bottom Line";
						}
					}
				}
			}
		}
		return "";
	}

	/*
	 * Reloads the preferences and changes the view accordingly
	 */
	public void reloadPreferences() {
		// Repeats the constructor's reads, but a missing PPI value defaults to 0 here. onDraw then
		// falls back to 1 pixel per unit. Integer.parseInt throws NumberFormatException if the
		// stored decimal setting is not an integer.
		if (preferences != null) {
			unit = preferences.getString("LengthUnitPref", "mm");
			decimalPlaces = Integer.parseInt(preferences.getString(
					"DecimalPointPref", "2"));
			textSizePref = preferences.getString("TextSizePref", "Small");
			showArea = preferences.getBoolean("ShowAreaPref", true);
			showGrid = preferences.getBoolean("ShowGridPref", true);
			pixelsPerInch = preferences.getFloat(RulerActivity.PPI_PREF, 0);
			// Same conversion as in the constructor: pixels per inch divided by 2.54 centimetres
			// per inch.
			pixelsPerMm = pixelsPerInch / (float) 2.54;
			updateTextSizes();
			loadColors();
			// Must come after loadColors, which is what refreshes backgroundColor from the
			// resources.
			setBackgroundColor(backgroundColor);

			invalidate();
		}
	}

	/**
	 * Resolves the themed colours from resources, stores the highlight, handle, background and
	 * area colours in fields, and pushes them into the existing paints. The null checks matter
	 * because the constructor calls this before any paint is created; on that first call only the
	 * fields are set, and the paints read them later when they are built. The text and tick paints
	 * start out with R.color.blue and only take the themed text colour on a later call, as from
	 * reloadPreferences. gridPaint and thickGridPaint are not touched here.
	 */
	public void loadColors() {
		int textColor = ContextCompat.getColor(this.getContext(),
				R.color.text_color_dark_blue_white);
		highlightColor = ContextCompat.getColor(this.getContext(),
				R.color.red_A200);
		handleColor = ContextCompat.getColor(this.getContext(),
				R.color.green_A700);
		backgroundColor = ContextCompat.getColor(this.getContext(),
				R.color.background_light_grey_blue_grey);
		areaColor = ContextCompat.getColor(this.getContext(),
				R.color.ruler_area_grey);

		if (tickTextPaint != null) {
			tickTextPaint.setColor(textColor);
		}
		if (valueTextPaint != null) {
			valueTextPaint.setColor(textColor);
		}
		if (lockedTextPaint != null) {
			lockedTextPaint.setColor(textColor);
		}
		if (areaTextPaint != null) {
			areaTextPaint.setColor(textColor);
		}
		if (tickPaint != null) {
			tickPaint.setColor(textColor);
		}
		if (redLinePaint != null) {
			redLinePaint.setColor(highlightColor);
		}
		if (thickRedLinePaint != null) {
			thickRedLinePaint.setColor(highlightColor);
		}
		if (handlePaint != null) {
			handlePaint.setColor(handleColor);
		}
		if (areaPaint != null) {
			areaPaint.setColor(areaColor);
		}
		if (labelBackgroundPaint != null) {
			labelBackgroundPaint.setColor(overlayColor);
		}
	}

	/*
	 * Updates the text sizes according to the text size preference and the
	 * screen height
	 */
	public void updateTextSizes() {
		// Each size is a fixed fraction of screenHeight; for example, "Small" on a 1920 px screen
		// gives 64 px tick text and 96 px value and area text. The paint null checks cover the
		// constructor's first call, which comes before the paints exist; those paints are then
		// created with the sizes computed here.
		if (textSizePref.equals("Small")) {
			tickTextSize = screenHeight / 30.0f;
			valueTextSize = screenHeight / 20.0f;
			labelSize = screenHeight / 20.0f;
		} else if (textSizePref.equals("Normal")) {
			tickTextSize = screenHeight / 24.0f;
			valueTextSize = screenHeight / 16.0f;
			labelSize = screenHeight / 16.0f;
		} else if (textSizePref.equals("Large")) {
			tickTextSize = screenHeight / 21.0f;
			valueTextSize = screenHeight / 13.5f;
			labelSize = screenHeight / 13.5f;
		} else if (textSizePref.equals("Huge")) {
			tickTextSize = screenHeight / 18.0f;
			valueTextSize = screenHeight / 11.5f;
			labelSize = screenHeight / 11.5f;
		}

		if (tickTextPaint != null) {
			tickTextPaint.setTextSize(tickTextSize);
		}
		if (valueTextPaint != null) {
			valueTextPaint.setTextSize(valueTextSize);
		}
		if (lockedTextPaint != null) {
			lockedTextPaint.setTextSize(valueTextSize);
		}
		if (areaTextPaint != null) {
			areaTextPaint.setTextSize(labelSize);
		}
	}

	/**
	 * Order matters here. Preferences and the display size come first, because updateTextSizes and
	 * the layout values need screenHeight. The tick and button sizes must be known before the
	 * bitmaps are scaled and the button rectangles placed. updateTextSizes and loadColors run
	 * before any paint exists, so they only fill the fields that the paint setup then reads.
	 */
	public RulerView(Context context) {
		super(context);

		this.context = context;

		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		preferencesEditor = preferences.edit();

		// The defaults here are the field initialisers, so a fresh install starts in millimetres
		// with two decimal places.
		unit = preferences.getString("LengthUnitPref", unit);
		decimalPlaces = Integer
				.parseInt(preferences.getString("DecimalPointPref",
						String.valueOf(decimalPlaces)));
		textSizePref = preferences.getString("TextSizePref", "Small");
		showArea = preferences.getBoolean("ShowAreaPref", true);
		showGrid = preferences.getBoolean("ShowGridPref", true);
		// If no calibration was ever saved, both scale factors stay 0, and onDraw substitutes 1
		// pixel per unit.
		pixelsPerInch = preferences
				.getFloat(RulerActivity.PPI_PREF, pixelsPerInch);
		pixelsPerMm = pixelsPerInch / (float) 2.54;

		// Getting the screen resolution
		Display display = ((RulerActivity) context).getWindowManager()
				.getDefaultDisplay();
		// Captured once. Every layout value below and all drawing use these fixed numbers, not the
		// view's measured size.
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		updateTextSizes();

		loadColors();

		setBackgroundColor(backgroundColor);

		// On a 480 px screen the scaled values are 480/15 = 32, 480/10 = 48 and 480*2/15 = 64, the
		// same as the fixed sizes used for taller screens, so the two branches meet without a
		// jump.
		if (screenHeight <= 480) {
			minorTickLength = screenHeight / 15;
			majorTickLength = screenHeight / 10;
			rulerThickness = screenHeight * 2 / 15;
		} else {
			minorTickLength = 32;
			majorTickLength = 48;
			rulerThickness = 64;
		}

		// The 8 px gap keeps the button column clear of the ruler band. On a 1920 px screen:
		// thickness 64, offset 72, cell 369, with the buttons as wide as they are tall.
		rulerOffset = rulerThickness + 8;
		cellSize = (screenHeight - rulerOffset) / 5;
		buttonSize = cellSize;

		// Starting layout: the point-mode cross sits at the screen centre, and the area rectangle
		// spans the middle half in each direction; on 1080x1920 that is x 270 to 810 and y 480 to
		// 1440.
		verticalLineX = screenWidth / 2;
		horizontalLineY = screenHeight / 2;
		leftX = screenWidth / 4;
		rightX = 3 * screenWidth / 4;
		topY = screenHeight / 4;
		bottomY = 3 * screenHeight / 4;

		// Text paint for the ticks
		tickTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The stroke style also lets onDraw reuse this paint to outline the value label boxes.
		tickTextPaint.setStyle(Paint.Style.STROKE);
		tickTextPaint.setTextSize(tickTextSize);
		tickTextPaint.setColor(getResources().getColor(R.color.blue));
		tickTextPaint.setTypeface(ResourcesCompat.getFont(getContext(),
				R.font.sans));

		// Text paint for the value labels
		valueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		valueTextPaint.setTextSize(valueTextSize);
		valueTextPaint.setTypeface(ResourcesCompat.getFont(getContext(),
				R.font.sans));
		valueTextPaint.setColor(getResources().getColor(R.color.blue));

		// Text paint for the lock indicator
		lockedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		lockedTextPaint.setTextSize(valueTextSize);
		lockedTextPaint.setTypeface(ResourcesCompat.getFont(getContext(),
				R.font.sans));
		// The negative skew slants the "locked" text.
		lockedTextPaint.setTextSkewX(-0.25f);
		lockedTextPaint.setColor(getResources().getColor(R.color.blue));

		// Text paint for the area indicator
		areaTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		areaTextPaint.setTextSize(labelSize);
		areaTextPaint.setTypeface(ResourcesCompat.getFont(getContext(),
				R.font.sans));
		areaTextPaint.setColor(getResources().getColor(R.color.blue));

		// Paint for the ticks on the rulers
		tickPaint = new Paint();
		tickPaint.setStyle(Paint.Style.STROKE);
		tickPaint.setStrokeWidth(1f);
		tickPaint.setColor(getResources().getColor(R.color.blue));

		// Paint for the red lines
		redLinePaint = new Paint();
		redLinePaint.setStyle(Paint.Style.STROKE);
		redLinePaint.setStrokeWidth(1f);
		redLinePaint.setColor(highlightColor);

		// Paint for the active red lines
		thickRedLinePaint = new Paint();
		thickRedLinePaint.setStyle(Paint.Style.STROKE);
		thickRedLinePaint.setStrokeWidth(2f);
		thickRedLinePaint.setColor(highlightColor);

		// Paint for the grid
		gridPaint = new Paint();
		gridPaint.setStyle(Paint.Style.STROKE);
		gridPaint.setStrokeWidth(1f);
		// The grid colours are fixed here, and loadColors does not change them.
		gridPaint.setColor(0xFFCAE8FF);

		// Paint for the main grid lines
		thickGridPaint = new Paint();
		thickGridPaint.setStyle(Paint.Style.STROKE);
		thickGridPaint.setStrokeWidth(2f);
		thickGridPaint.setColor(0xFFCAE8FF);

		// Paint for the touching area circles
		handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		handlePaint.setStyle(Paint.Style.FILL);
		handlePaint.setColor(handleColor);

		// Paint for the overlay of the area
		areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		areaPaint.setStyle(Paint.Style.FILL);
		areaPaint.setColor(areaColor);

		// Paint for the label overlay
		labelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		labelBackgroundPaint.setStyle(Paint.Style.FILL);
		labelBackgroundPaint.setColor(overlayColor);

		context.getResources();

		// Each button image is built by BitmapUtil.combineResourceBitmaps from the two round_bound
		// drawables, an icon and a theme colour, then scaled to one buttonSize by cellSize cell.
		// The mode button gets a colorPrimary and a colorPrimaryDark version, so onDraw can show
		// whether mode selection is active.
		modeBitmap = BitmapUtil.combineResourceBitmaps(getContext(),
				R.drawable.round_bound_inner, R.drawable.round_bound_outer,
				R.drawable.ic_action_bit_mode, ActivityUtils.getThemeColor(getContext(),
						androidx.appcompat.R.attr.colorPrimary));
		modeBitmap = Bitmap.createScaledBitmap(modeBitmap, buttonSize,
				cellSize, true);

		modeSelectingBitmap = BitmapUtil.combineResourceBitmaps(getContext(),
				R.drawable.round_bound_inner, R.drawable.round_bound_outer,
				R.drawable.ic_action_bit_mode, ActivityUtils.getThemeColor(getContext(),
						androidx.appcompat.R.attr.colorPrimaryDark));
		modeSelectingBitmap = Bitmap.createScaledBitmap(modeSelectingBitmap,
				buttonSize, cellSize, true);

		lockBitmap = BitmapUtil.combineResourceBitmaps(getContext(),
				R.drawable.round_bound_inner, R.drawable.round_bound_outer,
				R.drawable.ic_action_lock_large, ActivityUtils.getThemeColor(getContext(),
						androidx.appcompat.R.attr.colorPrimary));
		lockBitmap = Bitmap
				.createScaledBitmap(lockBitmap, buttonSize, cellSize, true);

		unlockBitmap = BitmapUtil.combineResourceBitmaps(getContext(),
				R.drawable.round_bound_inner, R.drawable.round_bound_outer,
				R.drawable.ic_action_unlock_large, ActivityUtils.getThemeColor(
						getContext(),
						androidx.appcompat.R.attr.colorPrimaryDark));
		unlockBitmap = Bitmap.createScaledBitmap(unlockBitmap, buttonSize,
				+cellSize, true);

		rulerBitmap = BitmapUtil.combineResourceBitmaps(getContext(),
				R.drawable.round_bound_inner, R.drawable.round_bound_outer,
				R.drawable.ic_action_ruler_large, ActivityUtils.getThemeColor(getContext(),
						androidx.appcompat.R.attr.colorPrimaryDark));
		rulerBitmap = Bitmap.createScaledBitmap(rulerBitmap, buttonSize,
				cellSize, true);

		rulerInchBitmap = BitmapUtil.combineResourceBitmaps(getContext(),
				R.drawable.round_bound_inner, R.drawable.round_bound_outer,
				R.drawable.ic_action_ruler_inch_large, ActivityUtils.getThemeColor(
						getContext(),
						androidx.appcompat.R.attr.colorPrimaryDark));
		rulerInchBitmap = Bitmap.createScaledBitmap(rulerInchBitmap,
				buttonSize, cellSize, true);

		calibrateBitmap = BitmapUtil.combineResourceBitmaps(getContext(),
				R.drawable.round_bound_inner, R.drawable.round_bound_outer,
				R.drawable.ic_action_calibrate_large, ActivityUtils.getThemeColor(
						getContext(), androidx.appcompat.R.attr.colorPrimary));
		// Scaled to five sixths of a cell, but onDraw draws it with menuRect as the destination,
		// which stretches it to fill the full cell.
		calibrateBitmap = Bitmap.createScaledBitmap(calibrateBitmap,
				buttonSize * 5 / 6, cellSize * 5 / 6, true);

		// The four buttons stack up the right edge from the bottom: menu, lock, unit, then mode.
		// On 1080x1920 with 369 px cells they span x 711 to 1080, with mode at y 444 to 813 and
		// menu at y 1551 to 1920.
		modeRect = new Rect(screenWidth - buttonSize, screenHeight - cellSize
				* 4, screenWidth, (screenHeight - cellSize * 3));
		unitRect = new Rect(screenWidth - buttonSize, screenHeight - cellSize
				* 3, screenWidth, (screenHeight - cellSize * 2));
		lockRect = new Rect(screenWidth - buttonSize, screenHeight - cellSize
				* 2, screenWidth, (screenHeight - cellSize));
		menuRect = new Rect(screenWidth - buttonSize, screenHeight - cellSize,
				screenWidth, screenHeight);
	}

	/**
	 * Paints back to front: the grid, the shaded area, both rulers, the mode's lines and labels,
	 * the lock text, the area text, and last the buttons, so they stay on top. Every value is
	 * recomputed from the fields on each call, so any state change only needs an invalidate.
	 */
	@Override
	public void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		// Conversion factor to transform pixels into the measuring unit
		float pixelsPerUnit = 1;
		// In millimetre mode one unit step is a centimetre, cut into ten millimetre ticks; in inch
		// mode it is one inch, cut into tenths. A non-positive factor means the view is
		// uncalibrated. It is replaced by 1 so that the divisions and the loop bounds below stay
		// finite.
		if (unit.equals("mm")) {
			pixelsPerUnit = pixelsPerMm;
		} else if (unit.equals("in")) {
			pixelsPerUnit = pixelsPerInch;
		}

		if (pixelsPerUnit <= 0) {
			pixelsPerUnit = 1;
		}

		// Draw the grid
		if (showGrid) {
			// Each unit step draws nine thin lines at its tenths and one thick line at its start.
			// Example: at 157.48 px per unit on a 1080 px wide screen, i runs from 0 to 6, because
			// 1080 / 157.48 is about 6.86.
			for (int i = 0; i < screenWidth / pixelsPerUnit; i++) {
				for (int tick = 1; tick < 10; tick++) {
					canvas.drawLine(pixelsPerUnit * i + tick * pixelsPerUnit
							/ 10, 0,
							pixelsPerUnit * i + tick * pixelsPerUnit / 10,
							screenHeight, gridPaint);
				}
				canvas.drawLine(pixelsPerUnit * i, 0, pixelsPerUnit * i,
						screenHeight, thickGridPaint);
			}

			for (int i = 0; i < screenHeight / pixelsPerUnit; i++) {
				for (int tick = 1; tick < 10; tick++) {
					canvas.drawLine(0, pixelsPerUnit * i + tick
							* pixelsPerUnit / 10, screenWidth, pixelsPerUnit
							* i + tick * pixelsPerUnit / 10, gridPaint);
				}
				canvas.drawLine(0, pixelsPerUnit * i, screenWidth, pixelsPerUnit
						* i, thickGridPaint);
			}
		}

		// Uses the device locale, so the decimal separator follows it. Only the maximum number of
		// fraction digits is set, so trailing zeros are dropped: with 2 places, 20.0 prints as
		// "20".
		NumberFormat numberFormat = NumberFormat.getInstance();
		numberFormat.setMaximumFractionDigits(decimalPlaces);

		// Draw overlay for areas
		if (mode == 1) {
			canvas.drawRect(0, 0, verticalLineX, horizontalLineY, areaPaint);
		} else if (mode == 2) {
			canvas.drawRect(leftX, topY, rightX, bottomY, areaPaint);
		}

		// Draw the horizontal ruler
		// At each centimetre a tick and the value is drawn. The ticks in between
		// correspond to millimetres and half centimetres.
		for (int i = 0; i < (screenWidth / pixelsPerUnit); i++) {
			for (int tick = 1; tick < 10; tick++) {
				if (tick == 5) {
					canvas.drawLine(pixelsPerUnit * i + tick * pixelsPerUnit
							/ 10, 0,
							pixelsPerUnit * i + tick * pixelsPerUnit / 10,
							majorTickLength, tickPaint);
				} else {
					canvas.drawLine(pixelsPerUnit * i + tick * pixelsPerUnit
							/ 10, 0,
							pixelsPerUnit * i + tick * pixelsPerUnit / 10,
							minorTickLength, tickPaint);
				}
			}
			canvas.drawLine(pixelsPerUnit * i, 0, pixelsPerUnit * i,
					rulerThickness, tickPaint);
			if (i > 0) {
				canvas.drawText(i + "", pixelsPerUnit * i + 4, rulerThickness
						+ 2, tickTextPaint);
			}
		}

		// Draw the vertical ruler
		for (int i = 0; i < (screenHeight / pixelsPerUnit); i++) {
			for (int tick = 1; tick < 10; tick++) {
				if (tick == 5) {
					canvas.drawLine(0, pixelsPerUnit * i + tick * pixelsPerUnit
							/ 10, majorTickLength, pixelsPerUnit * i + tick
							* pixelsPerUnit / 10, tickPaint);
				} else {
					canvas.drawLine(0, pixelsPerUnit * i + tick * pixelsPerUnit
							/ 10, minorTickLength, pixelsPerUnit * i + tick
							* pixelsPerUnit / 10, tickPaint);
				}
			}
			canvas.drawLine(0, pixelsPerUnit * i, rulerThickness, pixelsPerUnit
					* i, tickPaint);
			if (i > 0) {
				// The baseline is pushed down by the text size, so each number sits just below its
				// tick inside the left ruler band.
				canvas.drawText(
						i + "",
						rulerThickness - 10,
						pixelsPerUnit * i + 2 + tickTextPaint.getTextSize(),
						tickTextPaint);
			}
		}

		// Draw lines and handles according to the mode
		if (mode == 1) { // Point mode
			// A line being dragged is drawn with the 2 px paint as visible feedback.
			if (verticalLineDragging) {
				canvas.drawLine(verticalLineX, 0, verticalLineX, screenHeight,
						thickRedLinePaint);
			} else {
				canvas.drawLine(verticalLineX, 0, verticalLineX, screenHeight,
						redLinePaint);
			}
			if (horizontalLineDragging) {
				canvas.drawLine(0, horizontalLineY, screenWidth,
						horizontalLineY, thickRedLinePaint);
			} else {
				canvas.drawLine(0, horizontalLineY, screenWidth,
						horizontalLineY, redLinePaint);
			}
			canvas.drawCircle(verticalLineX, horizontalLineY, 8, handlePaint);

			// x holds the horizontal line's distance from the top edge, and y holds the vertical
			// line's distance from the left edge. The millimetre branch multiplies by 10 because
			// pixelsPerUnit is per centimetre: at 400 ppi, 960 px gives 960 * 10 / 157.48, which
			// prints as "60.96mm". Any unit other than "mm" takes the plain division.
			float x = 0, y = 0;
			if (unit.equals("mm")) {
				x = Math.abs(horizontalLineY * 10 / pixelsPerUnit);
				y = Math.abs(verticalLineX * 10 / pixelsPerUnit);
			} else {
				x = Math.abs(horizontalLineY / pixelsPerUnit);
				y = Math.abs(verticalLineX / pixelsPerUnit);
			}

			String xNumber = numberFormat.format(x) + unit;
			String yNumber = numberFormat.format(y) + unit;
			Rect xRect = new Rect();
			valueTextPaint.getTextBounds(xNumber, 0, xNumber.length(), xRect);
			int xTextWidth = xRect.width();
			int xTextHeight = xRect.height();

			Rect yRect = new Rect();
			valueTextPaint.getTextBounds(yNumber, 0, yNumber.length(), yRect);
			int yTextWidth = yRect.width();
			int yTextHeight = yRect.height();

			// Vertical line value label
			if (horizontalLineY < screenHeight - (yTextHeight + 85)) {
				if (verticalLineX - 20 < yTextWidth) {
					// Left display size
					canvas.drawRect(5, horizontalLineY + 5, yTextWidth + 15,
							horizontalLineY + 10 + yTextHeight + 5,
							labelBackgroundPaint);
					canvas.drawRect(10, horizontalLineY + 10, yTextWidth + 10,
							horizontalLineY + 10 + yTextHeight, tickTextPaint);
					canvas.drawText(yNumber, 10, horizontalLineY + 10
							+ yTextHeight, valueTextPaint);
				} else {
					canvas.drawRect(verticalLineX / 2 - yTextWidth / 2 - 5,
							horizontalLineY + 5, verticalLineX / 2 + yTextWidth
									/ 2 + 5, horizontalLineY + 10 + yTextHeight
									+ 5, labelBackgroundPaint);
					canvas.drawRect(verticalLineX / 2 - yTextWidth / 2 - 5,
							horizontalLineY + 5, verticalLineX / 2
									+ yTextWidth / 2 + 5, horizontalLineY + 10
									+ yTextHeight + 5, tickTextPaint);
					canvas.drawText(yNumber, verticalLineX / 2 - yTextWidth / 2,
							horizontalLineY + 10 + yTextHeight, valueTextPaint);
				}
			} else {
				// Label above the line when it is near the bottom edge
				if (verticalLineX - 20 < yTextWidth) {
					// Left display size
					canvas.drawRect(5, horizontalLineY - 10 - yTextHeight - 5,
							yTextWidth + 15, horizontalLineY - 5,
							labelBackgroundPaint);
					canvas.drawRect(5, horizontalLineY - 10 - yTextHeight - 5,
							yTextWidth + 15, horizontalLineY - 5, tickTextPaint);
					canvas.drawText(yNumber, 10, horizontalLineY - 10,
							valueTextPaint);
				} else {
					canvas.drawRect(verticalLineX / 2 - yTextWidth / 2 - 5,
							horizontalLineY - 10 - yTextHeight - 5,
							verticalLineX / 2 + yTextWidth / 2 + 5,
							horizontalLineY - 5, labelBackgroundPaint);
					canvas.drawRect(verticalLineX / 2 - yTextWidth / 2 - 5,
							horizontalLineY - 10 - yTextHeight - 5,
							verticalLineX / 2 + yTextWidth / 2 + 5,
							horizontalLineY - 5, tickTextPaint);
					canvas.drawText(yNumber,
							verticalLineX / 2 - yTextWidth / 2,
							horizontalLineY - 10, valueTextPaint);
				}
			}

			// Horizontal line value label
			if (verticalLineX < screenWidth - buttonSize - 10 - xTextWidth - 10) {
				canvas.drawRect(verticalLineX + 5, horizontalLineY / 2 - 5,
						verticalLineX + 10 + xTextWidth + 5, horizontalLineY
								/ 2 + xTextHeight + 5, labelBackgroundPaint);
				canvas.drawRect(verticalLineX + 5, horizontalLineY / 2 - 5,
						10 + xTextWidth + verticalLineX + 5, horizontalLineY
								/ 2 + xTextHeight + 5, tickTextPaint);
				canvas.drawText(xNumber, verticalLineX + 10, xTextHeight
						+ horizontalLineY / 2, valueTextPaint);
			} else {
				canvas.drawRect(verticalLineX - 10 - xTextWidth - 5,
						horizontalLineY / 2 - 5, verticalLineX - 5,
						horizontalLineY / 2 + xTextHeight + 5,
						labelBackgroundPaint);
				canvas.drawRect(verticalLineX - 10 - xTextWidth - 5,
						horizontalLineY / 2 - 5, verticalLineX - 5, horizontalLineY
								/ 2 + xTextHeight + 5, tickTextPaint);
				canvas.drawText(xNumber, verticalLineX - 10 - xTextWidth,
						xTextHeight + horizontalLineY / 2, valueTextPaint);
			}

		} else if (mode == 2) {
			if (leftDragging) {
				canvas.drawLine(leftX, 0, leftX, screenHeight, thickRedLinePaint);
			} else {
				canvas.drawLine(leftX, 0, leftX, screenHeight, redLinePaint);
			}
			if (topDragging) {
				canvas.drawLine(0, topY, screenWidth, topY, thickRedLinePaint);
			} else {
				canvas.drawLine(0, topY, screenWidth, topY, redLinePaint);
			}
			if (rightDragging) {
				canvas.drawLine(rightX, 0, rightX, screenHeight, thickRedLinePaint);
			} else {
				canvas.drawLine(rightX, 0, rightX, screenHeight, redLinePaint);
			}
			if (bottomDragging) {
				canvas.drawLine(0, bottomY, screenWidth, bottomY, thickRedLinePaint);
			} else {
				canvas.drawLine(0, bottomY, screenWidth, bottomY, redLinePaint);
			}
			// Handles are drawn only on the two corners that getTouchedLabel can grab as cross
			// points.
			canvas.drawCircle(leftX, topY, 8, handlePaint);
			canvas.drawCircle(rightX, bottomY, 8, handlePaint);

			// Absolute values make the size independent of edge order. The same conversion by 10
			// applies in millimetre mode.
			float width = 0, height = 0;
			if (unit.equals("mm")) {
				height = Math.abs((topY - bottomY) * 10 / pixelsPerUnit);
				width = Math.abs((leftX - rightX) * 10 / pixelsPerUnit);
			} else {
				height = Math.abs((topY - bottomY) / pixelsPerUnit);
				width = Math.abs((leftX - rightX) / pixelsPerUnit);
			}

			String widthNumber = numberFormat.format(width) + unit;
			String heightNumber = numberFormat.format(height) + unit;
			Rect widthRect = new Rect();
			valueTextPaint.getTextBounds(widthNumber, 0,
					widthNumber.length(), widthRect);
			int widthTextWidth = widthRect.width();
			int widthTextHeight = widthRect.height();

			Rect heightRect = new Rect();
			valueTextPaint.getTextBounds(heightNumber, 0,
					heightNumber.length(), heightRect);
			int heightTextWidth = heightRect.width();
			int heightTextHeight = heightRect.height();

			// Horizontal label
			if (bottomY < screenHeight - (widthTextHeight + 85)) {
				if ((rightX + leftX) / 2 - 10 < widthTextWidth / 2) {
					// Left display size
					canvas.drawRect(5, bottomY + 5, widthTextWidth + 15,
							bottomY + 10 + widthTextHeight + 5,
							labelBackgroundPaint);
					canvas.drawRect(5, bottomY + 5, widthTextWidth + 15, bottomY
							+ 10 + widthTextHeight + 5, tickTextPaint);
					canvas.drawText(widthNumber, 10, bottomY + 10
							+ widthTextHeight, valueTextPaint);
				} else {
					canvas.drawRect((rightX + leftX) / 2 - widthTextWidth / 2
							- 5, bottomY + 5, (rightX + leftX) / 2
							+ widthTextWidth / 2 + 5, bottomY + 10
							+ widthTextHeight + 5, labelBackgroundPaint);
					canvas.drawRect((rightX + leftX) / 2 - widthTextWidth / 2
							- 5, bottomY + 5,
							(rightX + leftX) / 2 + widthTextWidth / 2 + 5,
							bottomY + 10 + widthTextHeight + 5, tickTextPaint);
					canvas.drawText(widthNumber, (rightX + leftX) / 2
							- widthTextWidth / 2, bottomY + 10
							+ widthTextHeight, valueTextPaint);
				}
			} else {
				if ((rightX + leftX) / 2 - 10 < widthTextWidth / 2) {
					canvas.drawRect(5, bottomY - 10 - widthTextHeight - 5,
							widthTextWidth + 15, bottomY - 5, labelBackgroundPaint);
					canvas.drawRect(5, bottomY - 10 - widthTextHeight - 5,
							widthTextWidth + 15, bottomY - 5, tickTextPaint);
					canvas.drawText(widthNumber, 10, bottomY - 10,
							valueTextPaint);
				} else {
					canvas.drawRect((rightX + leftX) / 2 - widthTextWidth / 2
							- 5, bottomY - 10 - widthTextHeight - 5,
							(rightX + leftX) / 2 + widthTextWidth / 2 + 5,
							bottomY - 5, labelBackgroundPaint);
					canvas.drawRect((rightX + leftX) / 2 - widthTextWidth / 2
							- 5, bottomY - 10 - widthTextHeight - 5,
							(rightX + leftX) / 2 + widthTextWidth / 2 + 5,
							bottomY - 5, tickTextPaint);
					canvas.drawText(widthNumber, (rightX + leftX) / 2
							- widthTextWidth / 2, bottomY - 10, valueTextPaint);
				}
			}

			// Vertical label
			if (rightX < screenWidth - buttonSize - 10 - heightTextWidth - 10) {
				canvas.drawRect(rightX + 5, (topY + bottomY) / 2 - 5, rightX
						+ 10 + heightTextWidth + 5, (topY + bottomY) / 2
						+ heightTextHeight + 5, labelBackgroundPaint);
				canvas.drawRect(rightX + 5, (topY + bottomY) / 2 - 5, rightX
						+ 10 + heightTextWidth + 5, (topY + bottomY) / 2
						+ heightTextHeight + 5, tickTextPaint);
				canvas.drawText(heightNumber, rightX + 10, heightTextHeight
						+ (topY + bottomY) / 2, valueTextPaint);
			} else {
				canvas.drawRect(rightX - 10 - heightTextWidth - 5,
						(topY + bottomY) / 2 - 5, rightX - 5, (topY + bottomY)
								/ 2 + heightTextHeight + 5,
						labelBackgroundPaint);
				canvas.drawRect(rightX - 10 - heightTextWidth - 5,
						(topY + bottomY) / 2 - 5, rightX - 5, (topY + bottomY)
								/ 2 + heightTextHeight + 5, tickTextPaint);
				canvas.drawText(heightNumber, rightX - 10 - heightTextWidth,
						heightTextHeight + (topY + bottomY) / 2, valueTextPaint);
			}
		}

		// Draw locking indicator
		if (locked) {
			Rect bounds = new Rect();
			String lockedString = context.getString(R.string.locked_string);

			lockedTextPaint.getTextBounds(lockedString, 0, lockedString.length(),
					bounds);
			int width = bounds.width();

			canvas.drawText(lockedString, rulerThickness * 3 / 2, screenHeight - 15,
					lockedTextPaint);
		}

		// Write the area in the bottom right
		if (showArea) {
			float value = 0;

			if (unit.equals("mm")) {

				if (mode == 1) {
					float height = 0, width = 0;
					height = Math.abs(horizontalLineY * 10 / pixelsPerUnit);
					width = Math.abs(verticalLineX * 10 / pixelsPerUnit);

					value = height * width;
				} else if (mode == 2) {
					float height = 0, width = 0;
					height = Math.abs((bottomY - topY) * 10 / pixelsPerUnit);
					width = Math.abs((rightX - leftX) * 10 / pixelsPerUnit);

					value = height * width;
				}
			} else {

				if (mode == 1) {
					float height = 0, width = 0;
					height = Math.abs(horizontalLineY / pixelsPerUnit);
					width = Math.abs(verticalLineX / pixelsPerUnit);

					value = height * width;
				} else if (mode == 2) {
					float height = 0, width = 0;
					height = Math.abs((bottomY - topY) / pixelsPerUnit);
					width = Math.abs((rightX - leftX) / pixelsPerUnit);

					value = height * width;
				}

			}

			String areaString = context.getString(R.string.area_string)
					+ numberFormat.format(value) + unit + "\u00B2";

			Rect bounds = new Rect();

			areaTextPaint.getTextBounds(areaString, 0, areaString.length(), bounds);
			int width = bounds.width();
			// Right-aligned so the text ends 15 px left of the button column, whatever its length.
			canvas.drawText(areaString, screenWidth - buttonSize - 15 - width,
					screenHeight - 15, areaTextPaint);
		}

		// Each button image reflects the current state: mode selection in the activity, locked or
		// unlocked, and millimetres or inches.
		if (!((RulerActivity) context).modeSelecting) {
			canvas.drawBitmap(modeBitmap, null, modeRect, null);
		} else {
			canvas.drawBitmap(modeSelectingBitmap, null, modeRect, null);
		}

		if (locked) {
			canvas.drawBitmap(lockBitmap, null, lockRect, null);
		} else {
			canvas.drawBitmap(unlockBitmap, null, lockRect, null);
		}

		if (unit.equals("mm")) {
			canvas.drawBitmap(rulerBitmap, null, unitRect, null);
		} else {
			canvas.drawBitmap(rulerInchBitmap, null, unitRect, null);
		}

		canvas.drawBitmap(calibrateBitmap, null, menuRect, null);
	}

	/**
	 * Always returns true, so the view keeps receiving the move and up events of every gesture it
	 * sees. The result of super.onTouchEvent is not used.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		super.onTouchEvent(event);

		int action = event.getAction();

		// Coordinates are truncated to whole pixels, matching the int line positions.
		int x = (int) event.getX();
		int y = (int) event.getY();

		// Buttons act at once on touch-down, not on release. Line hits only set drag flags, and
		// move events then apply them.
		if (action == MotionEvent.ACTION_DOWN) {
			String touchedLabel = getTouchedLabel(x, y);
			if (touchedLabel.equals("Change Mode")) {
				if (!((RulerActivity) context).modeSelecting) {
					((RulerActivity) context).startModeSelection();
				} else {
					((RulerActivity) context).stopModeSelection();
				}
			} else if (touchedLabel.equals("Locking")) {
				if (!locked) {
					locked = true;
				} else if (locked) {
					locked = false;
				}
			} else if (touchedLabel.equals("Change Unit")) {
				if (unit.equals("mm")) {
					unit = "in";
				} else if (unit.equals("in")) {
					unit = "mm";
				}

				// commit writes the unit synchronously, so later preference reads, such as
				// reloadPreferences, see the new unit.
				preferencesEditor.putString("LengthUnitPref", unit);
				preferencesEditor.commit();

			} else if (touchedLabel.equals("Open Menu")) {
				((RulerActivity) context).startMenu();
			} else if (touchedLabel.equals("Cross Point")) {
				verticalLineDragging = true;
				horizontalLineDragging = true;
			} else if (touchedLabel.equals("Vertical Line")) {
				verticalLineDragging = true;
			} else if (touchedLabel.equals("Horizontal Line")) {
				horizontalLineDragging = true;
			} else if (touchedLabel.equals("Left Top Cross Point")) {
				leftDragging = true;
				topDragging = true;
			} else if (touchedLabel.equals("Right Bottom Cross Point")) {
				rightDragging = true;
				bottomDragging = true;
			} else if (touchedLabel.equals("Left Line")) {
				leftDragging = true;
			} else if (touchedLabel.equals("Top Line")) {
				topDragging = true;
			} else if (touchedLabel.equals("Right Line")) {
				rightDragging = true;
			} else if (touchedLabel.equals("Bottom Line")) {
				bottomDragging = true;
			}
		}
		// Each flag is applied on its own, so a grabbed cross point moves both of its lines. In
		// area mode, an edge dragged past its opposite hands the drag over. Example: left at 270,
		// right at 810, finger moves to 900; dragging switches to the right edge, rightX becomes
		// 900 and the rectangle spans 270 to 900. Reaching the opposite edge exactly also counts
		// as crossing, because the checks are strict.
		if (action == MotionEvent.ACTION_MOVE) {
			if (verticalLineDragging) {
				verticalLineX = x;
			}
			if (horizontalLineDragging) {
				horizontalLineY = y;
			}

			if (leftDragging) {
				if (x < rightX) {
					leftX = x;
				} else {
					leftDragging = false;
					rightDragging = true;
					rightX = x;
				}
			}

			if (topDragging) {
				if (y < bottomY) {
					topY = y;
				} else {
					topDragging = false;
					bottomDragging = true;
					bottomY = y;
				}
			}

			if (rightDragging) {
				if (x > leftX) {
					rightX = x;
				} else {
					rightDragging = false;
					leftDragging = true;
					leftX = x;
				}
			}

			if (bottomDragging) {
				if (y > topY) {
					bottomY = y;
				} else {
					bottomDragging = false;
					topDragging = true;
					topY = y;
				}
			}
		}

		// Lifting the finger or a cancelled gesture ends every drag, so the next gesture must
		// grab a line again.
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			verticalLineDragging = false;
			horizontalLineDragging = false;
			leftDragging = false;
			topDragging = false;
			rightDragging = false;
			bottomDragging = false;
		}

		// Every event triggers a repaint, including ones that changed nothing, so positions and
		// toggled states always show up in the next onDraw.
		invalidate();
		return true;
	}
}
