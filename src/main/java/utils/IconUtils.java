package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Icons of the older toolbox drawn on their ring. */
public final class IconUtils {

    private IconUtils() {
    }

    /** The icon, tinted with the colour, over its ring of the same colour, as one bitmap of the ring's size. */
    public static Bitmap createIconBitmap(Context context, int iconRes, int boundRes, int color) {
        Drawable bound = ContextCompat.getDrawable(context, boundRes).mutate();
        Drawable icon = ContextCompat.getDrawable(context, iconRes).mutate();
        int width = Math.max(1, bound.getIntrinsicWidth());
        int height = Math.max(1, bound.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        bound.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        bound.setBounds(0, 0, width, height);
        bound.draw(canvas);
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        icon.setBounds(width / 4, height / 4, width * 3 / 4, height * 3 / 4);
        icon.draw(canvas);
        return bitmap;
    }
}
