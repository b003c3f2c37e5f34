/*
 * Draws a compass dial from bitmap layers in a fixed order: a background tinted with the primary
 * color, the disk, an optional needle, an optional qibla handle, and a reflection on top. It also
 * writes direction and location text to an external TextView. Callers feed the angle through
 * setAzimut and the position through setCurrentLocation; these setters do not redraw the view.
 * Each bitmap is decoded and scaled once and then reused until the view height changes. In
 * trueNorth mode every rotation subtracts the magnetic declination at the stored location.
 */
package ir.lansatia.plug_in;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.GeomagneticField;
import android.location.Location;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import utils.LocationHelper;

import ir.lansatia.SHZToolBox_demo.R;

import java.util.Date;

public class CompassView extends View
{
	private Paint paint;
	/**
	 * When true, rotations subtract the GeomagneticField declination. This only has an effect once
	 * currentLocation is set; otherwise the offset is 0.
	 */
	public boolean trueNorth = true;
	TextView infoView;
	public boolean showDirection = true;
	public boolean showLocation = true;
	public boolean showQibla = true;
	/**
	 * The needle is off by default, while the qibla handle and both text lines are on.
	 */
	public boolean showNeedle = false;
	/**
	 * oldHeight is the height last drawn. When it differs from height, every draw method rebuilds
	 * its bitmap.
	 */
	int width, height, oldHeight;
	private Bitmap needleBitmap;
	private Bitmap diskBitmap;

	private Bitmap kaabaBitmap;
	private Bitmap backgroundBitmap;
	private Bitmap reflectionBitmap;

	/**
	 * Angle passed to Matrix.postRotate, which takes degrees; setAzimut replaces it.
	 */
	float azimuth = -0.5235988f;
	float scale;

	/**
	 * Fixed at construction, so the declination is computed for that moment rather than for the
	 * draw time.
	 */
	Date date = new Date();

	String direction = "";
	String location = "";

	Context context;

	private Location currentLocation;

	public CompassView(Context context,
			AttributeSet attributeSet)
	{
		super(context, attributeSet);

		this.context = context;
		azimuth = -0.5235988f;
		scale = 0.95f;
		date = new Date();

		paint = new Paint();
	}

	/**
	 * The dial size is the shorter side times scale. A 1080x1920 view gives 1026, a 102x820 needle
	 * bitmap, and a pivot at (51, 410.4) near the bitmap's center. The bitmap rotates about that
	 * pivot and the translation moves the pivot onto the view center, so the needle spins in
	 * place.
	 */
	private void drawNeedle(Canvas canvas)
	{
		int width = this.width;
		int height = this.height;
		int oldHeight = this.oldHeight;

		int center_x = width / 2;
		int center_y = height / 2;

		if (height < width)
			width = height;

		float geomagneticOffset = 0;

		// Without a stored location the offset stays 0 even in trueNorth mode; the LocationHelper
		// fallback is not used here.
		if (currentLocation != null)
		{
			GeomagneticField geomagneticField = new GeomagneticField(
					(float) currentLocation.getLatitude(),
					(float) currentLocation.getLongitude(),
					(float) currentLocation
							.getAltitude(),
					date.getTime());

			geomagneticOffset = geomagneticField
					.getDeclination();
		}

		int needleWidth = (int) (width * scale);

		Matrix matrix = new Matrix();

		int needleCenterX = needleWidth / 20;
		int needleCenterY = needleWidth / 2;
		if (needleBitmap == null
				|| this.height != oldHeight)
		{
			needleBitmap = BitmapFactory.decodeResource(
					this.getResources(),
					R.drawable.red_needle_classic);

			needleBitmap = Bitmap.createScaledBitmap(
					needleBitmap, needleWidth / 10,
					(int) (needleWidth * 0.8), true);
		}
		if (!trueNorth)
		{
			matrix.postRotate(this.azimuth,
					needleCenterX, needleCenterY * 0.8f);
		} else if (trueNorth)
		{
			matrix.postRotate(
					this.azimuth - geomagneticOffset,
					needleCenterX, needleCenterY * 0.8f);
		}

		matrix.postTranslate(
				center_x - needleWidth / 20,
				center_y - needleWidth / 2 * 0.8f);
		canvas.drawBitmap(this.needleBitmap, matrix,
				paint);
	}

	private void drawBackground(Canvas canvas)
	{
		try
		{
			int width = this.width;
			int height = this.height;
			int oldHeight = this.oldHeight;

			int center_x = width / 2;
			int center_y = height / 2;

            Matrix matrix = new Matrix();
            if(height < width){
				width = height;
			}

			// A square whose side is the shorter view side times scale, centered on the view.
			int size = (int) (width * scale);

			matrix.postTranslate(
					center_x - size / 2,
					center_y - size / 2);

			if (backgroundBitmap == null
					|| oldHeight != this.height)
			{
				backgroundBitmap = BitmapFactory
						.decodeResource(
								this.getResources(),
								R.drawable.color_blue);

				backgroundBitmap = Bitmap
						.createScaledBitmap(
								backgroundBitmap, size,
								size, true);
			}

			// Create blank paint
			Paint paint = new Paint();
			// A MULTIPLY tint with colorPrimary. Errors in this layer are only logged, so the
			// other layers still draw.
			paint.setColorFilter(
					new PorterDuffColorFilter(
							getResources().getColor(R.color.colorPrimary),
							PorterDuff.Mode.MULTIPLY));

			canvas.drawBitmap(backgroundBitmap, matrix,
					paint);
		} catch (Exception e)
		{
			Log.d("SHZToolBox", e.toString());
		}
	}

	private void drawDisk(Canvas canvas)
	{
		int width = this.width;
		int height = this.height;
		int oldHeight = this.oldHeight;

		int center_x = width / 2;
		int center_y = height / 2;

		Matrix matrix = new Matrix();

		if (height < width)
		{
			width = height;
		}

		width = (int) (width * scale);

		matrix.postTranslate(center_x - width / 2,
				center_y - width / 2);

		if (diskBitmap == null
				|| oldHeight != this.height)
		{
			diskBitmap = BitmapFactory.decodeResource(
					this.getResources(),
					R.drawable.compass_disk_black);

			diskBitmap = Bitmap.createScaledBitmap(diskBitmap,
					width, width, true);
		}
		canvas.drawBitmap(this.diskBitmap, matrix,
				paint);
	}

	private void drawReflection(Canvas canvas)
	{
		int width = this.width;
		int height = this.height;
		int oldHeight = this.oldHeight;

		int center_x = width / 2;
		int center_y = height / 2;

		if (height < width)
		{
			width = height;
		}

		width = (int) (width * scale);

		canvas.save();
		// Translating to the center lets the bitmap be drawn at minus half its size, which centers
		// it.
		canvas.translate(center_x, center_y);

		if (reflectionBitmap == null
				|| oldHeight != this.height)
		{
			reflectionBitmap = BitmapFactory
					.decodeResource(getResources(),
							R.drawable.reflection);

			reflectionBitmap = Bitmap.createScaledBitmap(
					reflectionBitmap, width, width,
					true);
		}

		canvas.drawBitmap(reflectionBitmap, -width / 2,
				-width / 2, paint);

		// Records the drawn height. onDraw calls this method last, so every earlier layer in the
		// same frame still sees the mismatch and rebuilds.
		this.oldHeight = this.height;
	}

	private void updateText(Canvas canvas)
	{
		// Writes the direction, a newline, then the location, dropping each part whose flag is
		// off. Nothing happens without an info view.
		if (infoView != null)
		{
			infoView.setText((showDirection ? direction
					+ "\n" : "")
					+ (showLocation ? location : ""));
		}
			
	}

	/**
	 * Uses the needle's pivot and translation, but the handle bitmap is only needleWidth/8 square,
	 * so the pivot lies well below it. The handle therefore circles the dial center, about a third
	 * of the dial size out, at the azimuth plus the bearing.
	 */
	private void drawQiblaHandle(Canvas canvas)
	{

		float qiblaDirection = this.getQibleBearing();
		int width = this.width;
		int height = this.height;
		int oldHeight = this.oldHeight;

		int center_x = width / 2;
		int center_y = height / 2;

		if (height < width)
			width = height;

		// get GeomagneticField by updating location
		float geomagneticOffset = 0;

		if (currentLocation != null)
		{
			GeomagneticField geomagneticField = new GeomagneticField(
					(float) currentLocation.getLatitude(),
					(float) currentLocation.getLongitude(),
					(float) currentLocation
							.getAltitude(),
					date.getTime());

			geomagneticOffset = geomagneticField
					.getDeclination();
		}

		int needleWidth = (int) (width * scale);

		Matrix matrix = new Matrix();

		if (this.kaabaBitmap == null
				|| this.height != oldHeight)
		{
			kaabaBitmap = BitmapFactory.decodeResource(
					this.getResources(),
					R.drawable.kabaa_handle_blue);

			kaabaBitmap = Bitmap.createScaledBitmap(
					kaabaBitmap, needleWidth / 8,
					needleWidth / 8, true);
		}

		if (!trueNorth)
		{
			matrix.postRotate(azimuth + qiblaDirection,
					needleWidth / 20,
					needleWidth / 2 * 0.8f);
		} else if (trueNorth)
		{
			matrix.postRotate(
					azimuth + qiblaDirection
							- geomagneticOffset,
					needleWidth / 20,
					needleWidth / 2 * 0.8f);
		}

		matrix.postTranslate(
				center_x - needleWidth / 20,
				center_y - needleWidth / 2 * 0.8f);

		canvas.drawBitmap(this.kaabaBitmap, matrix,
				paint);
	}

	public void setInfoView(TextView aInfoView)
	{
		this.infoView = aInfoView;
	}

	public Location getCurrentLocation()
	{
		// Falls back to LocationHelper.getLastLocation when no location was set. The result can
		// still be null, which onDraw checks before drawing the handle.
		return currentLocation != null ? currentLocation : LocationHelper.getLastLocation();
	}

	/**
	 * bearingTo gives degrees from -180 to 180 east of north, and adding 360 to negatives maps the
	 * result to 0..360; -45 becomes 315. The target is a fixed latitude/longitude pair. This needs
	 * a non-null location from getCurrentLocation.
	 */
	float getQibleBearing()
	{
		Location TargetLocation = new Location(
				"Service Provider");
		TargetLocation.setLatitude(21.422487);
		TargetLocation.setLongitude(39.826206);

		float KaabaBearing = getCurrentLocation()
				.bearingTo(TargetLocation);

		if (KaabaBearing < 0)
		{
			KaabaBearing = KaabaBearing + 360;
		}
		return KaabaBearing;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		try
		{
			super.onDraw(canvas);

			canvas.drawColor(Color.TRANSPARENT);

			// The shared paint is used for the disk, needle, handle and reflection; bitmap
			// filtering smooths the rotated bitmaps.
			paint.setAntiAlias(true);
			paint.setFilterBitmap(true);
			paint.setDither(false);

			drawBackground(canvas);


			drawDisk(canvas);

			updateText(canvas);
			if (showNeedle)
				drawNeedle(canvas);

			// Checked here because getQibleBearing needs a location.
			if (showQibla && getCurrentLocation() != null)
				drawQiblaHandle(canvas);

			drawReflection(canvas);
		} catch (Exception e)
		{
			// Any failure in a drawing step ends up in this message.
			Toast.makeText(
					context,
					"خطا در بارگذاری لطفا مجدد تلاش کنید",
					Toast.LENGTH_LONG).show();
		}

	}

	@Override
	protected void onSizeChanged(int w, int h, int ow, int oh)
	{
		super.onSizeChanged(w, h, ow, oh);

		// Every draw method reads the stored size and sizes the dial from the shorter side.
		width = w;
		height = h;
		// Clearing the cached bitmaps forces them to be rebuilt on the next draw.
		oldHeight = oh;
		needleBitmap = diskBitmap = kaabaBitmap = backgroundBitmap = reflectionBitmap = null;
	}

	/**
	 * Does not invalidate, so the caller must trigger the redraw.
	 */
	public void setAzimut(float azimut)
	{
		this.azimuth = azimut;
	}

	public void setCurrentLocation(Location l)
	{
		this.currentLocation = l;
	}

	public void setDirection(String info)
	{
		this.direction = info;
	}

	public void setLocation(String info)
	{
		this.location = info;
	}
}
