/*
 * Decodes a drawable resource into a Bitmap through the context's resources.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Loads a notification's large icon. */
public final class IconHelper {

    private IconHelper() {
    }

    public static Bitmap loadIcon(Context context, int drawableRes) {
        // Returns null when the resource cannot be decoded as a bitmap.
        return BitmapFactory.decodeResource(context.getResources(), drawableRes);
    }
}
