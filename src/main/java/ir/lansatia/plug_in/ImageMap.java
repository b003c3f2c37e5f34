package ir.lansatia.plug_in;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An image map: shows a picture and tells its listener which of the picture's areas a tap falls in. The areas of the
 * picture set by {@link #setImageResource(int)} are read from the asset imagemap/&lt;the picture's resource name&gt;.xml,
 * in HTML's form: a {@code <map width height>} of {@code <area shape coords ...>} (rect: left,top,right,bottom;
 * circle: x,y,radius; in the picture's pixels of the map's width and height), each area's attributes kept for
 * {@link #getAreaAttribute(int, String)}; an area's id is its place in the file. Its caller is SHZToolBox
 * ImageMapActivity.
 */
public class ImageMap extends ImageView {

    public interface OnAreaClickListener {
        void onAreaClick(int areaId, ImageMap imageMap);

        void onAreaSelected(int areaId);
    }

    private final List<Map<String, String>> areas = new ArrayList<>();
    private float mapWidth;
    private float mapHeight;
    private OnAreaClickListener onAreaClickListener;

    public ImageMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the picture and reads its areas. */
    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        areas.clear();
        try (InputStream in = getContext().getAssets().open("imagemap/" + getResources().getResourceEntryName(resId) + ".xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                Map<String, String> attributes = new HashMap<>();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                if (parser.getName().equals("map")) {
                    mapWidth = Float.parseFloat(attributes.get("width"));
                    mapHeight = Float.parseFloat(attributes.get("height"));
                } else if (parser.getName().equals("area")) {
                    areas.add(attributes);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("The image map of " + getResources().getResourceEntryName(resId) + " can't be read", e);
        }
    }

    /** True: the picture is fitted into the view; false: it is shown at its own size from the top left. */
    public void setmFitImageToScreen(boolean fitImageToScreen) {
        setScaleType(fitImageToScreen ? ScaleType.FIT_CENTER : ScaleType.MATRIX);
    }

    public void setOnAreaClickListener(OnAreaClickListener onAreaClickListener) {
        this.onAreaClickListener = onAreaClickListener;
    }

    /** The attribute of the area (its href, title, ...), or null. */
    public String getAreaAttribute(int areaId, String name) {
        return areaId >= 0 && areaId < areas.size() ? areas.get(areaId).get(name) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            int area = areaAt(event.getX(), event.getY());
            if (area >= 0 && onAreaClickListener != null) {
                onAreaClickListener.onAreaClick(area, this);
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The first area under the view's point, or -1. */
    private int areaAt(float x, float y) {
        Drawable picture = getDrawable();
        if (picture == null || picture.getIntrinsicWidth() <= 0 || picture.getIntrinsicHeight() <= 0) {
            return -1;
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] point = {x - getPaddingLeft(), y - getPaddingTop()};
        inverse.mapPoints(point);
        float px = point[0] * mapWidth / picture.getIntrinsicWidth();
        float py = point[1] * mapHeight / picture.getIntrinsicHeight();
        for (int i = 0; i < areas.size(); i++) {
            String[] parts = areas.get(i).get("coords").split(",");
            float[] c = new float[parts.length];
            for (int j = 0; j < parts.length; j++) {
                c[j] = Float.parseFloat(parts[j].trim());
            }
            boolean inside = "circle".equals(areas.get(i).get("shape"))
                    ? (px - c[0]) * (px - c[0]) + (py - c[1]) * (py - c[1]) <= c[2] * c[2]
                    : px >= c[0] && py >= c[1] && px <= c[2] && py <= c[3];
            if (inside) {
                return i;
            }
        }
        return -1;
    }
}
