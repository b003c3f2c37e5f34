/*
 * Custom View that draws a compass from stacked bitmaps: a tinted base dial, a disk, an optional
 * rotating needle, an optional qibla handle and a reflection on top. Callers push state through
 * setAzimut, setCurrentLocation, setDirection and setLocation, and onDraw renders it in that fixed
 * layer order on the next draw. onSizeChanged records the new size and clears every cached bitmap.
 * Each draw method decodes and scales its bitmap again only when its cache is empty or the height
 * has changed. When applyDeclination is set, rotations subtract the declination from
 * GeomagneticField.
 */
package com.app.tlbx.legacy_features.view;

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

import com.app.tlbx.legacy_features.R;

import java.util.Date;

public class CompassView extends View {

    /**
     * When true, needle and handle rotations subtract the local magnetic declination; without a
     * location the declination is 0, so the flag changes nothing.
     */
    public boolean applyDeclination = true;

    public boolean showDirectionText = true;
    public boolean showLocationText = true;
    public boolean showQiblaHandle = true;
    public boolean showNeedle = false;
    /**
     * lastHeight holds the height the cached bitmaps were scaled for. drawReflection sets it to
     * viewHeight at the end of each draw, so a mismatch triggers rescaling.
     */
    int lastHeight;
    int viewHeight;
    /**
     * Used directly as the degrees argument to Matrix.postRotate; setAzimut stores values
     * unchanged.
     */
    float azimuth = -0.52359879f;
    /**
     * This is the fraction of the view's shorter side that the dial images take: 0.95 of a 400px
     * side gives 380px.
     */
    float sizeRatio;
    /**
     * Set once when the view is created, so declination is computed for that moment for the whole
     * life of the view.
     */
    Date declinationDate = new Date();
    String directionText = "";
    String locationText = "";
    private Location location;
    private final Paint paint;
    private Bitmap needleBitmap, qiblaBitmap, reflectionBitmap, baseBitmap, diskBitmap;
    Context context;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        sizeRatio = 0.95f;
        paint = new Paint();
    }

    private void drawBaseLayer(Canvas canvas){
        try{
            // Both sizes come from onSizeChanged. Before it runs they are 0, so imageSize is 0 and
            // createScaledBitmap throws; the catch here only logs that.
            int width = viewWidth;
            int height = viewHeight;
            int dialBitmapWidth = lastHeight;
            int cy = height / 2;
            int cx = width / 2;
            Matrix m = new Matrix();
            int imageSize = (int) (Math.min(width, height) * sizeRatio);
            // Shifting by half the image size centres the square dial: a 400x600 view gives
            // imageSize 380 at offset (10, 110).
            m.postTranslate(cx - imageSize / 2, cy - imageSize / 2);
            // The bitmap is rebuilt only when it is uncached or the height changed since the last
            // draw, which avoids decoding a resource on every frame.
            if (baseBitmap == null || dialBitmapWidth != viewHeight) {
                Bitmap dialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.color_blue);
                baseBitmap = Bitmap.createScaledBitmap(dialBitmap, imageSize, imageSize, true);

            }

            Paint p= new Paint();
            // Multiply tints the dial with the app's primary color.
            p.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY));

            canvas.drawBitmap(baseBitmap, m, p);
        } catch (Exception e){
            Log.d("SHZToolBox", e.toString());
        }
    }

    private void drawCompassDisk(Canvas canva){
        int width = viewWidth;
        int height = viewHeight;
        int dialBitmapWidth = lastHeight;
        int cy = height / 2;
        int cx = width / 2;
        Matrix m = new Matrix();
        int imageSize = (int) (Math.min(width, height) * sizeRatio);
        m.postTranslate(cx - imageSize / 2, cy - imageSize / 2);
        if (diskBitmap == null || dialBitmapWidth != viewHeight) {
            Bitmap dialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.compass_disk_black);
            diskBitmap = Bitmap.createScaledBitmap(dialBitmap, imageSize, imageSize, true);
        }
        canva.drawBitmap(diskBitmap, m, paint);
    }


    private void drawInfoText(Canvas canvas){
        if (infoText!= null){
            // With both parts enabled the text is direction, a newline, then location; a disabled
            // part is left out. infoText is package-private and starts null, so nothing is written
            // until code in this package sets it.
            String output = (showDirectionText ? directionText+"\n" : "") + (showLocationText ? locationText : "");
            infoText.setText(output);
        }
    }

    private void drawNeedle(Canvas canvas) {
        int width = viewWidth;
        int height = viewHeight;
        int lastHeight = this.lastHeight;
        int cy = height / 2;
        int cx = width / 2;
        int size = (height < width) ? height : width;

        float declination;

        // Declination depends on position, altitude and time. With no location it is taken as 0.
        if(location != null) {
            GeomagneticField geomagneticField = new GeomagneticField(
                    (float) location.getLatitude(),
                    (float) location.getLongitude(),
                    (float) location.getAltitude(),
                    declinationDate.getTime()
            );
            declination = geomagneticField.getDeclination();
        }
        else{
            declination = 0;
        }

        int imageSize = (int) (size * sizeRatio);
        Matrix m = new Matrix();

        // Compared with the height of the previous draw, since onSizeChanged clears the cache as
        // well.
        if (needleBitmap == null || height != lastHeight) {
            needleBitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.red_needle_classic);
            // The needle is a tall thin strip, a tenth of imageSize wide and 0.8 of it high:
            // 38x304 for imageSize 380.
            needleBitmap = Bitmap.createScaledBitmap(needleBitmap, imageSize / 10,
                    (int) (imageSize*0.8), true);

        }
        // The pivot (imageSize/20, imageSize/2*0.8) is the needle's own centre, (19, 152) for
        // imageSize 380, so it spins in place.
        if (!applyDeclination)
            m.postRotate(azimuth, (imageSize) / 20, (imageSize) / 2 * 0.8f);
        else if (applyDeclination)
            m.postRotate(azimuth-declination, (imageSize) / 20, (imageSize) / 2 * 0.8f);

        // This moves the needle's centre onto the view centre: for a 400x600 view and imageSize
        // 380, the shift is (181, 148).
        m.postTranslate(cx - (imageSize) / 20, cy - (imageSize) / 2 * 0.8f);
        canvas.drawBitmap(needleBitmap, m, paint);
    }

    /**
     * Fixed fallback point used when no location has been set; its altitude is left at 0.
     */
    public static Location getTehranlocation() {
        Location l = new Location("Service Provider");
        l.setLatitude(35.68);
        l.setLongitude(51.42);
        return l;
    }
    public Location getCurrentLocation() {
        if (location != null)
            return location;
        else
            return getTehranlocation();

    }

    float getQibleBearing() {

        // Fixed target point that the bearing is measured toward.
        Location location2 = new Location("Service Provider");
        location2.setLatitude(21.422487);
        location2.setLongitude(39.826206);
        // bearingTo gives degrees east of true north in the range -180 to 180; negatives are moved
        // into 0 to 360, so -30 becomes 330.
        float bearing = getCurrentLocation().bearingTo(location2);
        if (bearing < 0)
            bearing = 360 + bearing;
        return bearing;
    }

    private void drawQiblaHandle(Canvas canvas){
        float rotateDegree = getQibleBearing();

        int width = viewWidth;
        int height = viewHeight;
        int lastHeight = this.lastHeight;
        int cy = height / 2;
        int cx = width / 2;
        int size = (height < width) ? height : width;

        float declination;

        if(location != null) {
            GeomagneticField geomagneticField = new GeomagneticField(
                    (float) location.getLatitude(),
                    (float) location.getLongitude(),
                    (float) location.getAltitude(),
                    declinationDate.getTime()
            );
            declination = geomagneticField.getDeclination();
        }
        else{
            declination = 0;
        }
        int imageSize = (int) (size * sizeRatio);
        Matrix m = new Matrix();

        if (qiblaBitmap == null || height != lastHeight) {
            qiblaBitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.kabaa_handle_blue);
            // The handle is a square an eighth of imageSize wide: 47x47 for 380.
            qiblaBitmap = Bitmap.createScaledBitmap(qiblaBitmap, imageSize / 8,
                   imageSize / 8 , true);
        }
        // The needle's pivot and offset are reused, but that pivot lies below the 47px bitmap.
        // After the translate the handle therefore circles the view centre at about 0.4 of
        // imageSize, at azimuth plus the bearing, rather than spinning in place.
        if (!applyDeclination)
            m.postRotate(azimuth + rotateDegree, (imageSize) / 20, (imageSize) / 2 * 0.8f);
        else if (applyDeclination)
            m.postRotate(azimuth + rotateDegree - declination, (imageSize) / 20, (imageSize) / 2 * 0.8f);

        m.postTranslate(cx - (imageSize) / 20, cy - (imageSize) / 2 * 0.8f);
        canvas.drawBitmap(qiblaBitmap, m, paint);
    }

    private void drawReflection(Canvas canvas){
        int width = viewWidth;
        int height = viewHeight;
        int lastHeight = this.lastHeight;
        int cy = height / 2;
        int cx = width / 2;
        int size = (height < width) ? height : width;

        int imageSize = (int) (size * sizeRatio);

        canvas.save();
        // With the origin at the view centre, drawing at minus half the image size centres the
        // reflection.
        canvas.translate(cx, cy);

        if (reflectionBitmap == null || height != lastHeight) {

            Bitmap compassBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.reflection);
            reflectionBitmap = Bitmap.createScaledBitmap(compassBitmap, imageSize, imageSize, true);
        }

        canvas.drawBitmap(reflectionBitmap, -imageSize/2, -imageSize/2, paint);


        // This is recorded only here, after every layer has checked its cache, so all layers see
        // the same height change during one draw.
        this.lastHeight = viewHeight;
    }

    int viewWidth;
    TextView infoText;
    @Override
    protected void onDraw(Canvas canvas) {
        // Any failure while drawing shows a long toast instead of crashing; drawBaseLayer catches
        // its own errors and only logs them.
        try {
            super.onDraw(canvas);
            canvas.drawColor(Color.TRANSPARENT);
            // Anti-aliasing and bitmap filtering smooth the edges of the rotated and scaled
            // bitmaps.
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(false);

            // Order sets stacking: each later call draws over the earlier ones, so the reflection
            // ends on top.
            drawBaseLayer(canvas);
            drawCompassDisk(canvas);
            drawInfoText(canvas);
            if (showNeedle)
            {
                drawNeedle(canvas);
            }
            if (showQiblaHandle)
            {
                drawQiblaHandle(canvas);
            }
            drawReflection(canvas);
        } catch (Exception ex){
            Toast toast=Toast.makeText(context,"خطا در بارگذاری لطفا مجدد تلاش کنید",Toast.LENGTH_LONG);
            toast.show();
        }


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // The draw methods read these stored sizes instead of getWidth and getHeight.
        viewHeight = h;
        // Clearing the cached bitmaps forces them to be rebuilt on the next draw.
        lastHeight = oldh;
        baseBitmap = diskBitmap = needleBitmap = qiblaBitmap = reflectionBitmap = null;
    }

    /**
     * Only stores the angle; the new value shows once the view is next drawn.
     */
    public void setAzimut(float azimut) {
        azimuth = azimut;
    }

    /**
     * With a null location, declination becomes 0 and bearings fall back to getTehranlocation.
     */
    public void setCurrentLocation(Location location) {
        this.location = location;
    }

    public void setDirection(String direction) {
        directionText = direction;
    }

    /**
     * Sets only the text shown by drawInfoText; the location used for bearings is not changed.
     */
    public void setLocation(String location) {
        locationText = location;
    }
}
