/*
 * Runs a full-screen colour measuring screen: a camera view sits underneath, an overlay view draws
 * on top of it, and the colour at a focus point is named by the nearest entry in a built-in RGB
 * palette. onCreate reads the display size and settings, builds the palette, and then stacks the
 * views once the storage permission request answers. The image can also come from the gallery or
 * from a point-picking screen. onActivityResult crops and scales that image to the screen size,
 * stores it in capturedBitmap and asks the overlay to sample it again. saveMeasurement writes a
 * numbered record folder holding the colour, its nearest name, the focus point, a full image and a
 * thumbnail, and keeps the record count in shared preferences.
 */
package com.app.tlbx.legacy_features.colordetector;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.tlbx.legacy_features.permissions.PermissionCallback;
import com.app.tlbx.legacy_features.permissions.PermissionHelper;
import com.app.tlbx.legacy_features.util.StorageUtils;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringIds;
import resources.StyleIds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import widgets.CameraPreview;
import widgets.ColorOption;

public class ColorMeasureActivity extends Activity {
	/**
	 * One-shot timer that saveMeasurement uses to delay its save by 150 ms; it is cancelled and
	 * cleared when the save ends, and also in onDestroy.
	 */
	private Timer captureTimer;
	/**
	 * Camera view at the bottom of the view stack. It stays null until initViews runs from the
	 * permission callback, which is why stopPreview checks it first.
	 */
	private CameraPreview contentView;
	/**
	 * These dialog ids and request codes are public statics, not final constants. onActivityResult
	 * matches the literal values 5002 and 5003, so changing REQUEST_GALLERY_PICK or
	 * REQUEST_POINT_PICK here alone would break that match.
	 */
	public static int DIALOG_SOURCE_CHOICE = 5001;
	/**
	 * Keys in the default shared preferences. The grab count holds the highest record folder
	 * number used so far, and the two preview keys hold the size written by savePreviewSize.
	 */
	public static String COUNT_PREF_KEY = "Count Pref",
			GRAB_COUNT_PREF_KEY = "Grab Count Pref", NEVER_RATE_PREF_KEY = "Never Rate Pref",
			NEXT_RATE_PREF_KEY = "Next Rate Pref",
			PREVIEW_HEIGHT_PREF_KEY = "Preview Size Height",
			PREVIEW_WIDTH_PREF_KEY = "Preview Size Width";
	public static int RESERVED_REQUEST_CODE = 5004;
	public static int DIALOG_EXIT_CONFIRM = 5005;
	/**
	 * Maps each colour name to a packed ARGB int. populateColorPalette builds it once in onCreate
	 * and findNearestColorName searches it.
	 */
	private Map<String, Integer> colorPalette;
	private final String apiKey = "YOUR_PUBLISHER_ID";
	public List colorList;
	public float tolerance, zoomLevel;
	public static int REQUEST_POINT_PICK = 5003;
	public static int REQUEST_GALLERY_PICK = 5002;
	/**
	 * The still image being measured. Whenever onActivityResult sets it, it is scaled to exactly
	 * screenWidth by screenHeight; saveMeasurement writes it in full and as a thumbnail.
	 */
	public Bitmap capturedBitmap;
	/**
	 * Separate launch counter under its own key, so it counts from zero even where the plain
	 * launch count already has a value.
	 */
	public static String VERSION_COUNT_PREF_KEY = "Version 4 Count Pref";
	/**
	 * hasImage and imageSource change together: a gallery or point result sets true and "Gallery
	 * Image", and choosing the camera in the source dialog sets them back.
	 */
	public boolean saveRequested = false, autoFocus = true,
			previewActive = true, showingDialog, hasImage, flashOn = false;
	/**
	 * Both result paths for request 5003, cancelled or successful, clear this flag.
	 */
	public boolean pointPending;
	/**
	 * These defaults are the same ones loadSettings and refreshSettings pass to getString, so the
	 * values do not change when the settings are first read.
	 */
	public String updateRate = "Fast", lastColorName = "", imageQuality = "Best",
			imageSource = "Live Camera";
	/**
	 * loadSettings increments launchCount before storing it, so it reads 1 on the first run. red,
	 * green and blue are the channels that saveMeasurement packs into the saved colour.
	 */
	public int launchCount = 0, previewWidth, previewHeight, blue = 0, red, green;
	/**
	 * Read from preferences in loadSettings only.
	 */
	private boolean neverRate, rateLater;
	/**
	 * Full-screen overlay inflated in onCreate and placed on top by initViews. It is visible while
	 * a save runs and hidden again when the save ends.
	 */
	private View progressOverlay;
	/**
	 * prefs and editor are both set in loadSettings. If that method fails before assigning prefs,
	 * prefs stays null, and onResume checks for that case.
	 */
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	private Timer refreshTimer;
	/**
	 * Display size, read once in onCreate. Every captured bitmap is scaled to this size, and the
	 * gallery crop uses its width-to-height ratio.
	 */
	private int screenWidth, screenHeight;
	/**
	 * Overlay view drawn above the camera view. Its focusPoint is the point that saveMeasurement
	 * stores and getSelectedPoint returns.
	 */
	private ONColorCustomView previewView;
	/**
	 * Same object as this; it is set at the start of onCreate, before the overlay view is
	 * constructed with it.
	 */
	private ColorMeasureActivity host;
	private LayoutInflater inflater;
	public float scaleFactor = 0;
	/**
	 * Released and cleared in onPause when it is set.
	 */
	private PowerManager.WakeLock wakeLock;
	private int versionCount;
	/**
	 * The order of these calls sets the drawing order. setContentView replaces all content with
	 * the camera view, then the overlay is added over it and the progress overlay over both, each
	 * filling the window.
	 */
	private void initViews() {
		contentView = new CameraPreview(host);
		setContentView(contentView);
		addContentView(previewView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		addContentView(
				progressOverlay,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT));
		
	}

	/**
	 * Builds a context whose configuration uses the given language code, with the layout direction
	 * taken from that locale. It also changes the JVM-wide default Locale, which affects
	 * formatting across the whole process, not only the returned context.
	 */
	private Context applyLocale(Context context, String languageCode) {
		Locale locale = new Locale(languageCode);
		Locale.setDefault(locale);
		android.content.res.Configuration config = new android.content.res.Configuration(
				context.getResources().getConfiguration());
		config.setLocale(locale);
		config.setLayoutDirection(locale);
		return context.createConfigurationContext(config);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		SharedPreferences prefs = newBase.getSharedPreferences(
				"GENERAL_TOOLBOX_PREF", MODE_PRIVATE);
		String language = prefs.getString("user_language", null);

		if (language != null) {
			super.attachBaseContext(applyLocale(newBase, language));
		} else {
			super.attachBaseContext(newBase);
		}
	}

	/**
	 * Called once from onCreate. It reads the settings and counters, then increments and commits
	 * the launch and version counters. Any exception is swallowed, and the fields keep whatever
	 * values they had reached at that point.
	 */
	public void loadSettings() {
		try {
			prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			editor = prefs.edit();
			neverRate = prefs.getBoolean(NEVER_RATE_PREF_KEY, false);
			rateLater = prefs.getBoolean(NEXT_RATE_PREF_KEY, false);
			// Zero means no preview size has been stored yet by savePreviewSize.
			previewWidth = prefs.getInt(PREVIEW_WIDTH_PREF_KEY, 0);
			previewHeight = prefs.getInt(PREVIEW_HEIGHT_PREF_KEY, 0);
			autoFocus = prefs.getBoolean("AutoFocusPref", true);
			updateRate = prefs.getString("UpdateRatePref", "Fast");
			imageQuality = prefs.getString("ImageQualityPref", "Best");
			launchCount = prefs.getInt(COUNT_PREF_KEY, 0);
			versionCount =  prefs.getInt(VERSION_COUNT_PREF_KEY, 0);
			// On the first launch only, the grab counter starts from the highest existing
			// "N_record" folder, so new saves don't reuse a folder number. For example, folders
			// 3_record and 7_record give 7. A folder name that isn't a number after removing
			// "_record" is skipped, as is a listing that can't be read.
			if (launchCount == 0) {
				File file = new File(StorageUtils.getDirectory("ColorMeasure",
						getBaseContext()), "");
				file.mkdirs();
				File[] grabDirs = file.listFiles();
				int grabCount = 0;
				for (int i = 0; grabDirs != null && i < grabDirs.length; i++) {
					int x;
					try {
						x = Integer.parseInt(grabDirs[i].getName().replace(
								"_record", ""));
					} catch (NumberFormatException e) {
						continue;
					}
					if (x > grabCount) {
						grabCount = x;
					}
				}
				editor.putInt(GRAB_COUNT_PREF_KEY, grabCount);
				editor.commit();
			}
			// The increments come after the first-launch check, so that check sees 0 only on a run
			// where no count was ever stored. For example, stored 0 becomes 1 and stored 4 becomes
			// 5.
			++this.launchCount;
			editor.putInt(COUNT_PREF_KEY, launchCount);
			++this.versionCount;
			editor.putInt(VERSION_COUNT_PREF_KEY, versionCount);		
			// commit writes synchronously, so the new counts are on disk before onCreate
			// continues.
			editor.commit();
		} catch (Exception e) {
		}
	}

	// Nearest palette entry by the summed per-channel RGB difference
	public String findNearestColorName(int color) {
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);

		String currentColorName = null;
		// 765 is 3 × 255, the largest possible sum of channel differences. Because the comparison
		// below is strict, an entry is taken only when it is closer than the best distance so far.
		int smallestDistance = 765;
		Iterator<String> colorNameIterator = colorPalette.keySet().iterator();
		// The loop stops early on an exact match, where the distance is 0. On a tie the entry met
		// first is kept, and HashMap iteration order decides which one that is. An empty palette
		// returns null.
		while (colorNameIterator.hasNext() && smallestDistance > 0) {
			String colorName = colorNameIterator.next();
			int colorInPalette = colorPalette.get(colorName);
			int red2 = Color.red(colorInPalette);
			int green2 = Color.green(colorInPalette);
			int blue2 = Color.blue(colorInPalette);
			// Example: the sample rgb(250,10,10) against Red (255,0,0) gives 5+10+10 = 25, and
			// against Dark Red (139,0,0) gives 111+10+10 = 131, so Red is kept.
			int deltaDistance = Math.abs(red - red2) + Math.abs(green - green2)
					+ Math.abs(blue - blue2);
			if (smallestDistance > deltaDistance) {
				smallestDistance = deltaDistance;
				currentColorName = colorName;
			}
		}
		return currentColorName;
	}

	/**
	 * Replaces the whole map on each call. Each key is a display string: an English name followed
	 * by " : " and more text, and some keys have nothing after the colon. HashMap.put with a key
	 * already present overwrites its value, so a name listed twice keeps only the colour from its
	 * later line.
	 */
	public void populateColorPalette() {
		colorPalette = new HashMap<String, Integer>();
		colorPalette.put("Dark Red : قرمز تیره", Color.parseColor("#8B0000"));
		colorPalette.put("Red : قرمز", Color.parseColor("#FF0000"));
		colorPalette.put("Light Pink : صورتی کم رنگ", Color.parseColor("#FFB6C1"));
		colorPalette.put(
				"Pale Violet Red : قرمز متمایل به بنفش کم رنگ",
				Color.parseColor("#DB7093"));
		colorPalette.put("Hot Pink : صورتی پر رنگ",
				Color.parseColor("#FF69B4"));
		colorPalette.put("Deep Pink : صورتی سیر", Color.parseColor("#FF1493"));
		colorPalette.put(
				"Medium Violet Red : قرمز متمایل به بنفش متوسط",
				Color.parseColor("#C71585"));
		colorPalette.put("Purple :  ارغوانی",
				Color.parseColor("#800080"));
		colorPalette.put(
				"Dark Magenta : سرخابی تیره", Color.parseColor("#8B008B"));
		colorPalette.put(
				"Orchid : ارغوانی روشن",
				Color.parseColor("#DA70D6"));
		colorPalette.put("Thistle",
				Color.parseColor("#D8BFD8"));
		colorPalette
				.put("Plum : آلویی", Color.parseColor("#DDA0DD"));
		colorPalette.put("Violet : بنفش",
				Color.parseColor("#EE82EE"));
		colorPalette.put("Magenta : سرخابی",
				Color.parseColor("#FF00FF"));
		colorPalette.put(
				"Medium Orchid : ارغوانی روشن متوسط",
				Color.parseColor("#BA55D3"));
		colorPalette.put(
				"Dark Violet : بنفش تیره",
				Color.parseColor("#9400D3"));

		colorPalette.put("Dark Orchid : ارغوانی تیره",
				Color.parseColor("#9932CC"));
		colorPalette.put(
				"Blue Violet : آبی بنفش", Color.parseColor("#8A2BE2"));
		colorPalette.put("Indigo : نیلی",
				Color.parseColor("#4B0082"));
		colorPalette.put(
				"Medium Purple : بنفش کم رنگ",
				Color.parseColor("#9370DB"));
		colorPalette.put(
				"Slate Blue : آبی مایل به خاکستری",
				Color.parseColor("#6A5ACD"));

		colorPalette
				.put("Medium Slate Blue : آبی مایل به خاکستری کم رنگ",
						Color.parseColor("#7B68EE"));
		colorPalette.put(
				"Dark Blue : آبی تیره", Color.parseColor("#00008B"));

		colorPalette.put(
				"Medium Blue : ابی کم رنگ", Color.parseColor("#0000CD"));
		colorPalette.put("Blue : آبی", Color.parseColor("#0000FF"));
		colorPalette.put(
				"Navy : آبی دریایی", Color.parseColor("#000080"));
		colorPalette.put(
				"Midnight Blue : آبی تیره آسمانی",
				Color.parseColor("#191970"));
		colorPalette.put(
				"Midnight Blue : آبی تیره آسمانی",
				Color.parseColor("#191932"));

		colorPalette.put("Dark Slate Blue : آبی تیره",
				Color.parseColor("#483D8B"));
		colorPalette.put(
				"Royal Blue : رنگ ابی مایل به ارغوانی روشن",
				Color.parseColor("#4169E1"));
		colorPalette.put("Corn Flower Blue : آبی گل گندم",
				Color.parseColor("#6495ED"));
		colorPalette.put("Light Steel Blue : آبی روشن فلزی",
				Color.parseColor("#B0C4DE"));

		colorPalette
				.put("Alice Blue : آبی", Color.parseColor("#F0F8FF"));
		colorPalette
				.put("Ghost White : شبح سفید", Color.parseColor("#F8F8FF"));
		colorPalette.put("Lavender : بنفش کمرنگ",
				Color.parseColor("#E6E6FA"));
		colorPalette
				.put("Dodger Blue : آبی", Color.parseColor("#1E90FF"));
		colorPalette.put(
				"Steel Blue : آبی فولادی", Color.parseColor("#4682B4"));
		colorPalette.put(
				"Deep Sky Blue : آبی آسمانی پررنگ",
				Color.parseColor("#00BFFF"));

		colorPalette.put(
				"Slate Gray : خاکستری", Color.parseColor("#708090"));
		colorPalette.put(
				"Light Slate Gray : خاکستری روشن",
				Color.parseColor("#778899"));
		colorPalette.put(
				"Light Sky Blue : آبی آسمانی روشن",
				Color.parseColor("#87CEFA"));
		colorPalette.put(
				"Sky Blue : آبی آسمانی", Color.parseColor("#87CEEB"));
		colorPalette.put("Light Blue : آبی روشن",
				Color.parseColor("#ADD8E6"));
		colorPalette.put("Teal : فیروزه ای",
				Color.parseColor("#008080"));
		colorPalette.put(
				"Dark Cyan : فیروزه ای  تیره",
				Color.parseColor("#008B8B"));
		colorPalette.put("Dark Turquoise : فیروزه ای  تیره",
				Color.parseColor("#00CED1"));
		colorPalette
				.put("Cyan : فیروزه ای", Color.parseColor("#00FFFF"));

		colorPalette.put("Medium Turquoise : فیروزه ای کم رنگ",
				Color.parseColor("#48D1CC"));
		colorPalette.put("Cadet Blue : آبی کادت",
				Color.parseColor("#5F9EA0"));
		colorPalette
				.put("Pale Turquoise : فیروزه رنگ پریده",
						Color.parseColor("#AFEEEE"));
		colorPalette.put(
				"Light Cyan : فیروزه ای روشن",
				Color.parseColor("#E0FFFF"));
		colorPalette.put("Azure : لاجوردی",
				Color.parseColor("#F0FFFF"));
		colorPalette.put("Light Sea Green : سبز دریایی روشن",
				Color.parseColor("#20B2AA"));
		colorPalette.put("Turquoise : فیروزه",
				Color.parseColor("#40E0D0"));
		colorPalette.put("Powder Blue : آبی پودر شده",
				Color.parseColor("#B0E0E6"));

		colorPalette.put(
				"Dark Slate Gray : خاکستری تیره تخته سنگ",
				Color.parseColor("#2F4F4F"));
		colorPalette.put("Aqua Marine : زمرد کبود",
				Color.parseColor("#7FFFD4"));
		colorPalette.put("Medium Spring Green : سبز کم رنگ  بهاری",
				Color.parseColor("#00FA9A"));
		colorPalette.put("Medium Aqua Marine : زمرد کبود کم رنگ",
				Color.parseColor("#66CDAA"));
		colorPalette.put("Spring Green : سبز بهاری",
				Color.parseColor("#00FF7F"));
		colorPalette.put("Medium Sea Green : سبز مایل به آبی کم رنگ",
				Color.parseColor("#3CB371"));
		colorPalette.put("Sea Green : رنگ سبز مایل به ابی",
				Color.parseColor("#2E8B57"));
		colorPalette.put("Lime Green : سبز لیمویی",
				Color.parseColor("#32CD32"));
		colorPalette
				.put("Dark Green : سبز تیره", Color.parseColor("#006400"));
		colorPalette.put("Green : سبز",
				Color.parseColor("#008000"));
		colorPalette.put("Lime : لیمویی",
				Color.parseColor("#00FF00"));
		colorPalette.put("Forest Green : سبز زیتونی",
				Color.parseColor("#228B22"));
		colorPalette.put(
				"Dark Sea Green : سبز متمایل به آبی تیره",
				Color.parseColor("#8FBC8F"));
		colorPalette.put("Light Green : سبز روشن",
				Color.parseColor("#90EE90"));
		colorPalette.put("Pale Green : سبز کم رنگ",
				Color.parseColor("#98FB98"));
		colorPalette.put("Mint Cream : کرم",
				Color.parseColor("#F5FFFA"));
		colorPalette.put("Honeydew : عسلی",
				Color.parseColor("#F0FFF0"));

		// The text after the colon is empty here, so this display name is the English part and a
		// trailing " : ".
		colorPalette.put("Chartreuse : ", Color.parseColor("#7FFF00"));
		colorPalette
				.put("Lawn Green : سبز چمنی", Color.parseColor("#7CFC00"));
		colorPalette.put("Olive Drab : زیتونی خاکستری",
				Color.parseColor("#6B8E23"));

		colorPalette.put(
				"Dark Olive Green : سبزه زیتونی تیره",
				Color.parseColor("#556B2F"));
		colorPalette.put("Yellow Green : زرد متمایل به سبز",
				Color.parseColor("#9ACD32"));
		colorPalette.put("Green Yellow : سبز متمایل به زرد",
				Color.parseColor("#ADFF2F"));
		colorPalette.put("Beige : بژ",
				Color.parseColor("#F5F5DC"));
		colorPalette
				.put("Linen : کتان", Color.parseColor("#FAF0E6"));
		colorPalette.put(
				"Light Golden Yellow : زرد طلایی روشن",
				Color.parseColor("#FAFAD2"));
		colorPalette.put("Olive : زیتونی",
				Color.parseColor("#808000"));
		colorPalette
				.put("Yellow : زرد", Color.parseColor("#FFFF00"));
		colorPalette.put(
				"Light Yellow : زرد روشن", Color.parseColor("#FFFFE0"));
		colorPalette.put("Ivory : عاج", Color.parseColor("#FFFFF0"));
		colorPalette.put(
				"Pale Golden Rod : طلایی رنگ پریده",
				Color.parseColor("#EEE8AA"));
		colorPalette
				.put("Wheat : گندمی", Color.parseColor("#F5DEB3"));
		colorPalette
				.put("Gold : طلایی", Color.parseColor("#FFD700"));
		colorPalette.put(
				"Lemon Chiffon : ابریشمی لیمویی",
				Color.parseColor("#FFFACD"));
		colorPalette.put("Papaya Whip : عنبه ای",
				Color.parseColor("#FFEFD5"));

		colorPalette.put("Dark Golden Rod: طلایی تیره",
				Color.parseColor("#B8860B"));
		colorPalette.put("Golden Rod : طلایی",
				Color.parseColor("#DAA520"));
		colorPalette.put("Antique White : سفید آنتیک",
				Color.parseColor("#FAEBD7"));
		colorPalette.put("Corn Silk : ابریشم ذرتی",
				Color.parseColor("#FFF8DC"));
		colorPalette.put("Old Lace : ", Color.parseColor("#FDF5E6"));
		colorPalette.put("Moccasin : ", Color.parseColor("#FFE4B5"));
		colorPalette.put("Navajo White : سفید",
				Color.parseColor("#FFDEAD"));
		colorPalette
				.put("Orange : نارنجی", Color.parseColor("#FFA500"));

		colorPalette.put("Bisque : ", Color.parseColor("#FFE4C4"));
		colorPalette.put(
				"Yellowish Brown : قهوه ای زرد",
				Color.parseColor("#D2B48C"));
		colorPalette.put(
				"Saddle Brown : قهو ه ای", Color.parseColor("#8B4513"));
		colorPalette
				.put("Sandy Brown : قهوه ای شنی",
						Color.parseColor("#F4A460"));

		colorPalette.put(
				"Blanched Almond : بادامی",
				Color.parseColor("#FFEBCD"));
		colorPalette.put("Lavender Blush : سنبل",
				Color.parseColor("#FFF0F5"));
		colorPalette.put("Sea Shell : صرف متمایل به آبی",
				Color.parseColor("#FFF5EE"));
		colorPalette.put("Floral White : سفید",
				Color.parseColor("#FFFAF0"));
		colorPalette.put("Snow : برف",
				Color.parseColor("#FFFAFA"));

		colorPalette.put("Peru : سرخ",
				Color.parseColor("#CD853F"));
		colorPalette.put("Peach Puff : هلویی",
				Color.parseColor("#FFDAB9"));
		colorPalette.put("Orange : نارنجی",
				Color.parseColor("#D2691E"));
		colorPalette.put("Light Salmon : قزل الا روشن",
				Color.parseColor("#FFA07A"));
		colorPalette.put("Coral : مرجانی",
				Color.parseColor("#FF7F50"));
		colorPalette.put("Dark Salmon : قزل آلا تیره",
				Color.parseColor("#E9967A"));
		colorPalette.put("Misty Rose : رز مه آلود",
				Color.parseColor("#FFE4E1"));

		colorPalette.put(
				"Orange Red : قرمز متمایل به نارنجی",
				Color.parseColor("#FF4500"));
		colorPalette.put("Salmon : قزل الا",
				Color.parseColor("#FA8072"));
		colorPalette.put("Tomato : گوجه ای",
				Color.parseColor("#FF6347"));
		colorPalette.put("Pink : صورتی",
				Color.parseColor("#FFC0CB"));
		colorPalette.put(
				"Indian Red : خاک سرخ مایل به زرد",
				Color.parseColor("#CD5C5C"));
		colorPalette.put("Fire Brick : قرمز آجری",
				Color.parseColor("#B22222"));
		colorPalette.put("Cadmium Orange : نارنجی کادمیم می",
				Color.parseColor("#FF6103"));

		colorPalette.put(
				"Flesh : گوشتی", Color.parseColor("#FF7D40"));
		colorPalette.put(
				"Dark Orange : نارنجی تیره",
				Color.parseColor("#FF8C00"));
		colorPalette.put("Cheey Red : قرمز گیلاسی",
				Color.parseColor("#F7022A"));
		colorPalette.put("Bright Red : قرمز روشن",
				Color.parseColor("#FF000D"));
		colorPalette.put("Cranberry Red : قرمز قره قاط",
				Color.parseColor("#9E003A"));
		colorPalette.put("Strawberry Red : قرمز توت فرنگی",
				Color.parseColor("#FB2943"));
		colorPalette
				.put("Orange : نارنجی", Color.parseColor("#F8481C"));
		colorPalette.put("Wine Red : قزمز شرابی",
				Color.parseColor("#4A0100"));
		colorPalette
				.put("Orange : نارنجی", Color.parseColor("#F8481C"));

		colorPalette.put("Apple Green : سیب سبز",
				Color.parseColor("#764729"));

		colorPalette.put("Timber Green : چوب سبز",
				Color.parseColor("#354638"));
		colorPalette.put("Cactus Green : کاکتوس سبز",
				Color.parseColor("#5B7254"));
		colorPalette.put("Verdun Green : وردون سبز",
				Color.parseColor("#364E1A"));
		colorPalette.put("Green Smoke : دود سبز",
				Color.parseColor("#A2AE6C"));
		colorPalette.put("Davy's Grey : گوگرد خاکستری",
				Color.parseColor("#7B8F7C"));
		colorPalette.put("Vanilla Ice : وانیلی یخی",
				Color.parseColor("#EDD3D4"));
		colorPalette.put("Careys Pink : صورتی",
				Color.parseColor("#C9A7AC"));
		colorPalette.put("Lily : زنبق",
				Color.parseColor("#C5A5AB"));
		colorPalette.put("Rosy Brown : سرخ قهوه ای",
				Color.parseColor("#B58D8D"));
		colorPalette.put("Potters Clay : خاک کوزه گری",
				Color.parseColor("#8A603E"));
		colorPalette.put("Barley Corn : دانه جو",
				Color.parseColor("#B3895F"));
		colorPalette.put("Sepia Brown : قرمز قهوه ای",
				Color.parseColor("#966042"));
		colorPalette
				.put("Coffee : قهوه", Color.parseColor("#684330"));
		colorPalette.put("Red Oxide : اکسید قرمز",
				Color.parseColor("#652A1D"));
		colorPalette.put("Fallow Brown : زرد قهوه ای",
				Color.parseColor("#C4996B"));
		colorPalette.put(
				"Copper Brown : مس قهوه ای",
				Color.parseColor("#7A452A"));
		colorPalette
				.put("Brandy Rose : هویج قرمز", Color.parseColor("#AD7F74"));
		// Neutral greys start here. For a grey sample all three channel differences are equal, so
		// the distance is three times the gap in one channel; for example 0x23 against 0x2D gives
		// 3 × 10 = 30.
		colorPalette.put("Black : سیاه",
				Color.parseColor("#000000"));
		colorPalette.put("Black : سیاه",
				Color.parseColor("#0F0F0F"));
		colorPalette.put(
				"Dark Grey : خاکستری تیره", Color.parseColor("#191919"));
		colorPalette.put(
				"Dark Grey : خاکستری تیره", Color.parseColor("#232323"));
		colorPalette.put(
				"Dark Grey : خاکستری تیره", Color.parseColor("#2D2D2D"));
		colorPalette.put(
				"Eclipse Grey : خاکستری گرفته",
				Color.parseColor("#373737"));
		colorPalette.put(
				"Charcoal Grey : خاکستری زغالی",
				Color.parseColor("#414141"));
		colorPalette.put("Mortar Grey : خاکستری مات",
				Color.parseColor("#555555"));
		colorPalette.put(
				"Dim Grey : خاکستری تار", Color.parseColor("#5F5F5F"));
		colorPalette.put("Empress Grey: خاکستری ملکه",
				Color.parseColor("#737373"));
		colorPalette.put("Grey: خاکستری",
				Color.parseColor("#7D7D7D"));
		colorPalette.put("Suva Grey : خاکستری سووا",
				Color.parseColor("#878787"));
		colorPalette.put("Suva Grey : خاکستری سووا",
				Color.parseColor("#919191"));
		colorPalette.put("Nobel Grey : خاکستری نوبل",
				Color.parseColor("#9B9B9B"));
		colorPalette.put("Dark Gray : خاکستری تیره",
				Color.parseColor("#A5A5A5"));
		colorPalette.put("Dark Gray : خاکستری تیره",
				Color.parseColor("#AFAFAF"));
		colorPalette.put("Silver : نقره ای",
				Color.parseColor("#B9B9B9"));
		colorPalette.put("Silver : نقره ای",
				Color.parseColor("#C3C3C3"));
		colorPalette.put("Light Gray : خاکستری روشن",
				Color.parseColor("#CDCDCD"));
		colorPalette.put("Light Gray : خاکستری روشن",
				Color.parseColor("#D7D7D7"));
		colorPalette.put("Gainsboro",
				Color.parseColor("#E1E1E1"));
		colorPalette.put("White Smoke : دود سفید",
				Color.parseColor("#EBEBEB"));
		colorPalette.put("White Smoke : دود سفید",
				Color.parseColor("#F5F5F5"));
		colorPalette.put("White : سفید",
				Color.parseColor("#FAFAFA"));
		colorPalette.put("White : سفید",
				Color.parseColor("#FFFFFF"));

		// The named colours from here to the end are mostly muted mixes, so a dull sample can
		// match one of these instead of a pure named colour above.
		colorPalette.put("Trendy Pink : صورتی",
				Color.parseColor("#8C658B"));
		colorPalette.put("Asparagus Green : سبز مارچوبه ای",
				Color.parseColor("#859452"));
		colorPalette.put("Bole Brown : خاک رس قهوه ای",
				Color.parseColor("#784A40"));
		colorPalette.put("Tolopea Violet : بنفش",
				Color.parseColor("#2F1F37"));
		colorPalette.put("Flirt Red : قرمز تند و سبک",
				Color.parseColor("#813454"));
		colorPalette.put("Light Wood : چوب روشن",
				Color.parseColor("#8A6667"));
		colorPalette.put("Baker's Chocolate : شکلاتی",
				Color.parseColor("#432E0B"));
		colorPalette.put("Green Kelp : اشنه دریایی سبز",
				Color.parseColor("#3F3F2A"));
		colorPalette.put("Havana Brown : هاوانا قهوه ای",
				Color.parseColor("#3C2F2E"));
		colorPalette.put("Gold Orange : نارنجی طلایی",
				Color.parseColor("#CD6D29"));
		colorPalette.put("High Ball Green : سبز مایل به زرد",
				Color.parseColor("#938D44"));
		colorPalette.put("Brown Bramble : تمشک قهوه ای",
				Color.parseColor("#48311A"));
		colorPalette.put("Dark Green : سبز تیره",
				Color.parseColor("#1D2B06"));
		colorPalette.put("Brown : قهوه ای",
				Color.parseColor("#785433"));
		colorPalette.put("Grey : خاکستری",
				Color.parseColor("#AEADB9"));
		colorPalette.put("Dark Green Copper : مسی سبز تیره",
				Color.parseColor("#3E615C"));
		colorPalette.put("Pink Flare : شعله صورتی",
				Color.parseColor("#CC9DB4"));
		colorPalette.put("Ship Cove Blue : آبی",
				Color.parseColor("#8990B3"));
		colorPalette.put("Sandrift Brown : قهوه ای",
				Color.parseColor("#B08F79"));
		colorPalette.put("Cloudy Brown : قهوه ای ابری",
				Color.parseColor("#AFA39B"));
		colorPalette.put("Rock Blue : سنگ آبی",
				Color.parseColor("#9EABBD"));
		colorPalette.put("Silk Brown : ابریشم قهوه ای",
				Color.parseColor("#B9A99B"));
		colorPalette.put("Lunar Green : سبز کم رنگ",
				Color.parseColor("#414139"));
		colorPalette.put("Dark Chocolate : شوکولاتی تیره",
				Color.parseColor("#1D1300"));
		colorPalette.put("Spectra Green : سبز مرئی",
				Color.parseColor("#2E5149"));
		colorPalette.put("Juniper Green : سبز سرو کوهی",
				Color.parseColor("#799796"));
		colorPalette.put("London Hue : رنگ لندن",
				Color.parseColor("#B397AB"));
		colorPalette.put("Barossa Violet : بنفش",
				Color.parseColor("#482C3F"));
		colorPalette.put("Finn Violet : بنفش",
				Color.parseColor("#6A476A"));
		colorPalette
				.put("Scarlet Violet : قرمز مایل به زرد بنفش",
						Color.parseColor("#43274C"));
		colorPalette.put("Chambray Blue : کتان  آبی",
				Color.parseColor("#4F607E"));
		colorPalette.put("Kashmir Blue : کشمیر آبی",
				Color.parseColor("#576682"));
		colorPalette
				.put("Willow Grove : بید مجنون", Color.parseColor("#646D5D"));
		colorPalette.put(
				"Bitter Green : سبز تیره", Color.parseColor("#899372"));
		colorPalette.put(
				"Sirocco Green : سبز گرم",
				Color.parseColor("#6C7E74"));
		colorPalette.put("Black Forest : جنگل سیاه",
				Color.parseColor("#2F3728"));

	}

	/**
	 * Writes through the editor that loadSettings creates, so it needs loadSettings to have got
	 * past that assignment. commit stores both values together.
	 */
	public void savePreviewSize() {
		editor.putInt(PREVIEW_WIDTH_PREF_KEY, previewWidth);
		editor.putInt(PREVIEW_HEIGHT_PREF_KEY, previewHeight);
		editor.commit();
	}

	/**
	 * Branches on the result code first and then on the request code. Only a cancelled point pick
	 * and a successful gallery or point pick do anything; all other combinations pass through
	 * without effect.
	 */
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		switch (resultCode) {
		case RESULT_CANCELED:
			switch (requestCode) {
			// Cancelling the point screen only clears the pending flag and redraws; the current
			// image and point stay as they were.
			case 5003:
				pointPending = false;
				previewView.invalidate();
				break;
			}
			break;
		case RESULT_OK:
			switch (requestCode) {
			// Gallery pick: decodes the chosen image, crops it to the screen ratio, scales it to
			// the screen, switches to still-image mode and samples again. Any failure, such as an
			// undecodable image giving a null bitmap, shows a toast and leaves the previous image
			// in place.
			case 5002:
				try {
					InputStream i = getContentResolver().openInputStream(
							data.getData());
					Bitmap preBitmap = BitmapFactory.decodeStream(i);
					i.close();

					int imageWidth = preBitmap.getWidth();
					int imageHeight = preBitmap.getHeight();

					// Crop the picked image to the screen's aspect ratio before scaling
					float imageRatio = (float) imageWidth / (imageHeight * 1.0f);
					float previewRatio = (float) screenWidth
							/ (screenHeight * 1.0f);
					// Compares the ratios by integer cross-multiplication, so float rounding plays
					// no part. When the ratios are equal, no crop is made.
					if (imageWidth * screenHeight != imageHeight * screenWidth) {
						if (imageRatio < previewRatio) {
							// The image is narrower than the screen ratio, so it keeps the full
							// width and a centred band whose height is width / previewRatio.
							// Example: a 1080×1920 screen (ratio 0.5625) and a 1000×3000 image
							// keep 1000×1777, starting at y = (3000 − 1777) / 2 = 611.
							int pxToRemove = (int) (imageWidth / previewRatio);
							preBitmap = Bitmap.createBitmap(preBitmap, 0,
									(imageHeight - pxToRemove) / 2, imageWidth,
									pxToRemove);
						} else {
							// The image is wider than the screen ratio, so it keeps the full
							// height and a centred band whose width is previewRatio × height. On
							// the same screen, a 1000×1000 image keeps 562×1000, starting at x =
							// (1000 − 562) / 2 = 219.
							int pxToRemove = (int) (previewRatio * imageHeight);
							preBitmap = Bitmap.createBitmap(preBitmap,
									(imageWidth - pxToRemove) / 2, 0,
									pxToRemove, imageHeight);
						}
					}
					// After cropping, the bitmap has the same pixel size as the display, and
					// saveMeasurement later writes it at that size.
					capturedBitmap = Bitmap.createScaledBitmap(preBitmap,
							screenWidth, screenHeight, true);
					hasImage = true;
					imageSource = "Gallery Image";

					// A still image is now measured, so the camera flash is switched off if the
					// flag shows it is on.
					if (flashOn) {
						contentView.turnFlashOff();
					}

					// Samples the new image first and then redraws, so the redraw uses the new
					// colour.
					previewView.sampleColor();
					previewView.invalidate();

				} catch (Exception e) {
					Toast.makeText(this,
							getString(StringIds.color_ok_toast),
							Toast.LENGTH_SHORT).show();
				}
				break;
			// Point pick: the result carries a file path and a point, and each coordinate defaults
			// to the screen centre when missing. The point is set on the overlay before the file
			// is decoded. This path makes no crop, so the file is scaled straight to the screen
			// size.
			case 5003:
				pointPending = false;
				String imagePath = data.getExtras().getString("Image Path");
				int pointX = data.getExtras().getInt("Point X",
						screenWidth / 2);
				int pointY = data.getExtras().getInt("Point Y",
						screenHeight / 2);
				// The break at the end of the body makes this loop run exactly once. Errors are
				// caught inside, so the break is always reached.
				while (true) {
					try {
						previewView.focusPoint.x = pointX;
						previewView.focusPoint.y = pointY;
						capturedBitmap = BitmapFactory.decodeFile(imagePath);
						capturedBitmap = Bitmap.createScaledBitmap(
								capturedBitmap, screenWidth, screenHeight,
								true);
						hasImage = true;
						imageSource = "Gallery Image";

						if (flashOn) {
							contentView.turnFlashOff();
						}

						previewView.sampleColor();
						previewView.invalidate();

					} catch (Exception e) {

						Toast.makeText(
								this,
								getString(StringIds.color_ok_toast),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				// Redraws again after the attempt, so the overlay also updates when decoding
				// failed and the old image is kept.
				previewView.invalidate();
				break;
			}
			break;
		}
	}

	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		host = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// getWidth and getHeight on Display are deprecated, which the method's SuppressWarnings
		// annotation covers.
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		loadSettings();
		populateColorPalette();

		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		progressOverlay = inflater.inflate(LayoutIds.progress_overlay, null);
		// TextView.GONE is the inherited View.GONE constant, so the overlay starts hidden until a
		// save shows it.
		progressOverlay.setVisibility(TextView.GONE);
		previewView = new ONColorCustomView(host);
		PermissionHelper.request(this, getResources().getText(StringIds.color_perm_storage).toString(),
                new PermissionCallback() {
            @Override
            public void onGranted(Context activity, ArrayList<String> allowedPermissions) {
                initViews();
            }
            @Override
            public void onDenied() {
                initViews();
            }
        });
	}

	/**
	 * Builds the dialog for either of the two ids and returns null for any other id. In the source
	 * list, item 0 is the camera and item 1 the gallery, in the order they are added; onClick
	 * relies on that order.
	 */
	public Dialog onCreateDialog(int id) {
		Dialog result = null;
		if (id == DIALOG_SOURCE_CHOICE) {
			List sourceOptions = new ArrayList();
			sourceOptions.add(new ColorOption("  "
					+ getString(StringIds.color_menu_camera),
					DrawableIds.ic_camera));
			sourceOptions.add(new ColorOption("  "
					+ getString(StringIds.color_menu_gallery),
					DrawableIds.ic_gallery));

			ArrayAdapter adapter = new ArrayAdapter(this,
					android.R.layout.select_dialog_item, android.R.id.text1,
					sourceOptions) {
				// Reuses the framework's single-line item row, then sets larger text, the option's
				// own title and its icon on the left.
				public View getView(int position, View convertView,
						ViewGroup parent) {
					View row = super.getView(position, convertView, parent);
					TextView label = (TextView) row
							.findViewById(android.R.id.text1);

					label.setTextSize(22);
					label.setText(((ColorOption) super.getItem(position))
							.getTitle());

					label.setCompoundDrawablesWithIntrinsicBounds(
							((ColorOption) super.getItem(position))
									.getIconRes(), 0, 0, 0);
					return row;
				}
			};

			AlertDialog.Builder builder = new AlertDialog.Builder(
					new ContextThemeWrapper(this, StyleIds.AlertDialogCustom));

			builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int itemIndex) {
					// Choosing the camera resets state only when a gallery image was shown. Every
					// choice and a cancel clear showingDialog and redraw the overlay.
					if (itemIndex == 0) {
						if (imageSource.equals("Gallery Image")) {
							imageSource = "Live Camera";
							hasImage = false;
						}
						showingDialog = false;
						previewView.invalidate();
					} else if (itemIndex == 1) {
						// Starts the picker. Its answer comes back later through onActivityResult
						// under request code 5002.
						pickImageFromGallery();

						showingDialog = false;
						previewView.invalidate();
					}
				}
			});
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					showingDialog = false;
					previewView.invalidate();
				}
			});
			result = builder.create();
		} else if (id == DIALOG_EXIT_CONFIRM) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					new ContextThemeWrapper(this, StyleIds.AlertDialogCustom));
			builder.setMessage(getString(StringIds.color_msg_exit))
					.setPositiveButton(
							getString(StringIds.color_space_yes),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									ColorMeasureActivity.this.finish();
								}
							})
					.setNegativeButton(
							getString(StringIds.color_space_no),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

								}
							});
			result = builder.create();
		}
		return result;
	}

	/**
	 * Cancels each timer that is still set; Timer.cancel drops scheduled tasks, so a pending save
	 * does not run after the activity is gone.
	 */
	public void onDestroy() {
		super.onDestroy();
		if (refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer = null;
		}
		if (captureTimer != null) {
			captureTimer.cancel();
			captureTimer = null;
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key code 4 is the back key. It is consumed here and opens the exit confirmation instead
		// of closing the screen at once.
		if (keyCode == 4) {
			showDialog(DIALOG_EXIT_CONFIRM);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onPause() {
		super.onPause();

		// Clearing the field after release means a second pause makes no second release call.
		if (wakeLock != null) {
			wakeLock.release();
			wakeLock = null;
		}
	}

	public void onResume() {
		super.onResume();
		// prefs is null only when loadSettings failed before assigning it. Otherwise the user
		// settings are read again, so changes made while paused take effect.
		if (prefs != null) {
			refreshSettings();
		}
	}

	/**
	 * Uses the same keys and defaults as loadSettings and reads only the three user settings,
	 * never the counters.
	 */
	public void refreshSettings() {
		autoFocus = prefs.getBoolean("AutoFocusPref", true);
		updateRate = prefs.getString("UpdateRatePref", "Fast");
		imageQuality = prefs.getString("ImageQualityPref", "Best");
	}

	public void pickImageFromGallery() {
		// Generic pick action limited to any image type; the 5002 branch of onActivityResult
		// handles the answer.
		Intent i = new Intent("android.intent.action.PICK");
		i.setType("image/*");
		startActivityForResult(i, REQUEST_GALLERY_PICK);
	}

	/**
	 * Writes Java serialization, not plain text, so ints are stored as boxed Integer objects and
	 * names as String objects. The stream is closed even when write fails.
	 */
	public void writeObjectToFile(File outFile, Object saveObject)
			throws IOException {
		ObjectOutputStream objectOutputStream = new ObjectOutputStream(
				new FileOutputStream(outFile));
		try {
			objectOutputStream.writeObject(saveObject);
		} finally {
			objectOutputStream.close();
		}
	}

	/**
	 * Shows the progress overlay, then after 150 ms posts the save back to the UI thread. Because
	 * the writes run later on that thread, the overlay is visible before they block it.
	 */
	public void saveMeasurement() {
		progressOverlay.setVisibility(0);
		captureTimer = new Timer();
		captureTimer.schedule(new TimerTask() {
			public void run() {
				runOnUiThread(new Runnable() {
					public void run() {
						try {
							// Example: a stored grab count of 7 gives folder 8_record. The new
							// count is committed only after every file is written, so a failed
							// save leaves the count at 7 and the next attempt uses 8_record again.
							int grabValue = prefs.getInt(GRAB_COUNT_PREF_KEY, 0) + 1;
							File currentMeasureDir = new File(
									StorageUtils.getDirectory(
											"ColorMeasure", getBaseContext()),
									"/" + grabValue + "_record");
							currentMeasureDir.mkdirs();

							File colorFile = new File(currentMeasureDir,
									"color_value.txt");
							File colorNameFile = new File(currentMeasureDir,
									"color_name.txt");
							File pointXFile = new File(currentMeasureDir,
									"point_x.txt");
							File pointYFile = new File(currentMeasureDir,
									"point_y.txt");

							// Color.rgb sets alpha to 255. The channel fields are read when the
							// task runs, not when the save was requested.
							int measuredColor = Color.rgb(red, green, blue);
							writeObjectToFile(colorFile, measuredColor);
							// The name file holds the nearest palette name, which is null when the
							// palette is empty.
							writeObjectToFile(colorNameFile,
									findNearestColorName(measuredColor));
							writeObjectToFile(pointXFile,
									previewView.focusPoint.x);
							writeObjectToFile(pointYFile,
									previewView.focusPoint.y);

							// The full-size image is written as PNG data at quality 100; PNG is
							// lossless, so the quality value has no effect.
							FileOutputStream outStream = new FileOutputStream(
									new File(currentMeasureDir,
											"ScreenImage.jpg"));
							try {
								capturedBitmap.compress(
										Bitmap.CompressFormat.PNG, 100, outStream);
								outStream.flush();
							} finally {
								outStream.close();
							}

							// The thumbnail is one fifth of the screen in each direction; for
							// example, 1080×1920 gives 216×384.
							Bitmap thumbBitmap = Bitmap
									.createScaledBitmap(
											capturedBitmap,
											screenWidth / 5, screenHeight / 5,
											true);

							File thumbFile = new File(currentMeasureDir,
									"ThumbImage.jpg");
							FileOutputStream thumbOutStream = new FileOutputStream(
									thumbFile);

							thumbBitmap.compress(
									Bitmap.CompressFormat.PNG, 100,
									thumbOutStream);
							thumbOutStream.flush();
							thumbOutStream.close();

							// Stored only on success, so the counter always names the last folder
							// that was completely written.
							editor.putInt(GRAB_COUNT_PREF_KEY, grabValue);
							editor.commit();
							Toast.makeText(
									getBaseContext(),
									getString(StringIds.color_toast_record_saved),
									Toast.LENGTH_SHORT).show();

						} catch (Exception e) {
							Toast.makeText(
									getBaseContext(),
									getString(StringIds.color_error_save),
									Toast.LENGTH_LONG).show();
							e.printStackTrace();
						}
						// Reached after success and failure alike. It hides the overlay and drops
						// the timer, so onDestroy has nothing left to cancel and the next save
						// creates a fresh timer.
						progressOverlay.setVisibility(8);
						if (captureTimer != null) {
							captureTimer.cancel();
							captureTimer = null;
						}
					}
				});
			}
		}, 150);
	}

	public void toggleFlash() {
		// Does nothing on devices without a camera flash. Otherwise flashOn picks the direction;
		// this method itself does not change flashOn.
		if (getPackageManager().hasSystemFeature(
				"android.hardware.camera.flash")) {
			if (flashOn) {
				contentView.turnFlashOff();
			} else {
				contentView.turnFlashOn();
			}
		}
	}

	public void stopPreview() {
		// contentView is null until initViews runs after the permission answer, so an early call
		// does nothing.
		if (contentView != null) {
			contentView.stopPreview();
		}
	}

	public void startPreview() {
		// Calls into contentView directly, so it needs initViews to have run first.
		contentView.startPreview();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Returns the overlay's own Point object, so a caller that changes it moves the focus point
	 * itself.
	 */
	public Point getSelectedPoint() {
		return previewView.focusPoint;
	}

	public void refreshPreview() {
		// Only asks the overlay to redraw; a resample still needs sampleColor.
		previewView.invalidate();
	}
}
