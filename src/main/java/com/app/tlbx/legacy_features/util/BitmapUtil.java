/*
 * Decodes, scales and stacks Android bitmaps. combineResourceBitmaps decodes three drawable
 * resources and hands them to overlayBitmaps, which centres them on a new canvas sized to the
 * first two and tints only the first through a multiply color filter. scaleBitmap stands apart: it
 * stretches a bitmap to an exact size and recycles the source once a new bitmap is made.
 */
package com.app.tlbx.legacy_features.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class BitmapUtil {

    public static Bitmap combineResourceBitmaps(Context context, int bitmapBase, int bitmap1, int bitmap2, int filterColor) {

        // MULTIPLY keeps dark pixels dark and pulls lighter ones toward filterColor;
        // overlayBitmaps applies it only to its first layer.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);

        Bitmap bitmapBase2 = BitmapFactory.decodeResource(context.getResources(), bitmapBase);
        Bitmap bm1 = BitmapFactory.decodeResource(context.getResources(), bitmap1);
        Bitmap bm2 = BitmapFactory.decodeResource(context.getResources(), bitmap2);

        // Argument order matters: the bitmapBase resource becomes the bottom tinted layer, bitmap1
        // the middle layer, and bitmap2 is drawn last, on top.
        return overlayBitmaps(bitmapBase2, bm1, bm2, filter);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap,int wantedWidth,int wantedHeight)
    {
        if(bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Each axis gets its own factor, so the aspect ratio is not kept; 200x100 to 50x50 gives
        // 0.25 and 0.5. The float cast avoids integer division, which would give 0 here.
        float scaleWidth = ((float) wantedWidth) / width;
        float scaleHeight = ((float) wantedHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();

        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = null;
        try
        {
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
            // createBitmap may hand back the source itself when no scaling is needed
            if (resizedBitmap != bitmap) {
                // After this call the caller must not use the passed bitmap unless the same object
                // came back.
                bitmap.recycle();
            }
        }
        catch (Exception e)
        {
            // Any failure yields null, so callers must handle null both for a null input and for a
            // failed scale.
            resizedBitmap = null;
        }

        return resizedBitmap;
    }

    public static Bitmap overlayBitmaps(Bitmap first, Bitmap second,Bitmap base, ColorFilter filter) {

        // The canvas is sized from the first two layers only, so a larger third layer is clipped
        // at the edges.
        int width = Math.max(first.getWidth(), second.getWidth());
        int height = Math.max(first.getHeight(), second.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, first.getConfig());

        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setColorFilter(filter);

        // Each layer is centred with integer offsets: a 100px layer on a 120px canvas starts at
        // 10. Only this first layer gets the color filter.
        canvas.drawBitmap(first, (width - first.getWidth()) / 2, (height - first.getHeight()) / 2, paint);
        canvas.drawBitmap(second, (width - second.getWidth()) / 2, (height - second.getHeight()) / 2, null);

        canvas.drawBitmap(base, (width - base.getWidth()) / 2, (height - base.getHeight()) / 2, null);
        return bitmap;
    }


}
