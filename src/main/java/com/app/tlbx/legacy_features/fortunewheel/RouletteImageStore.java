/*
 * Saves, loads and deletes PNG bitmaps by integer index in one app folder whose path comes from
 * StorageHelper. Each index maps to the file roulette_img_<index>.png in that folder. loadImage
 * and saveImage create the folder when it is absent; deleteImage does not.
 */
package com.app.tlbx.legacy_features.fortunewheel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.app.tlbx.legacy_features.util.StorageHelper;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;

public class RouletteImageStore {

    /**
     * This field is public, static and not final, so changing it moves all three methods to
     * another folder at once.
     */
    public static String folderName = ".Roulette" ;

    public static Bitmap loadImage(int index,Context context){
        File RouletteDir = new File(StorageHelper.getAppFile(folderName,context));
        if(!RouletteDir.exists())
        { RouletteDir.mkdirs(); }
        File fillePath = new File(RouletteDir + "/roulette_img_" + index + ".png");
        Bitmap bitmap = null;
        // A missing file leaves bitmap null, so callers must handle a null result for any index
        // never saved.
        if (fillePath.exists()) {
            bitmap = BitmapFactory.decodeFile(fillePath.getAbsolutePath());
        }
        Log.d("SHZToolBox" ,"Index: " + index );
        return bitmap;
    }

    /**
     * Overwrites any earlier image for the same index; returns false when opening, compress or
     * close throws.
     */
    public static boolean saveImage(Bitmap bmp, int index,Context context) {
        File RouletteDir = new File(StorageHelper.getAppFile(folderName, context));
        if(!RouletteDir.exists())
        { RouletteDir.mkdirs(); }
        File fileName = new File(RouletteDir + "/roulette_img_" + index + ".png");
        FileOutputStream out = null;
        try {
            // The plain stream is wrapped by Sentry's factory so the write is instrumented; the
            // bytes still go to fileName.
            out = SentryFileOutputStream.Factory.create(new FileOutputStream(fileName),fileName);
            // PNG is lossless, so the quality value 100 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out); // saving the Bitmap to a file as a PNG

        } catch (Exception e) {
            // a failed open or write is reported as not saved
            return false;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                // A return inside finally overrides the normal path, so a close failure yields
                // false even after a successful compress.
                return false;
            }
        }
        return true;
    }


    public static boolean deleteImage(int index,Context context){
        File RouletteDir = new File(StorageHelper.getAppFile(folderName,context));
        File fileName = new File(RouletteDir + "/roulette_img_" + index + ".png");
        if(fileName.exists())
        {
            // The result of delete() is not checked, so true means only that the file existed.
            fileName.delete();
            return true;
        }
        else
        {
            return false;
        }

    }



}
