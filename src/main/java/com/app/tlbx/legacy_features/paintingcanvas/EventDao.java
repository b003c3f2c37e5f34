package com.app.tlbx.legacy_features.paintingcanvas;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.app.tlbx.legacy_features.R;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves and shares the painting (in no file of the first commit under this name; written from the calls of
 * PaintingCanvasFragment): the bitmap goes as a PNG into the shared pictures (MediaStore), whose address stays in
 * imageUri; sharing saves it and offers it to another app through the chooser.
 */
public class EventDao {
    private final Activity activity;
    public String imageUri;

    public EventDao(Activity activity) {
        this.activity = activity;
    }

    public boolean saveImage(BillBundleAdviserFragmentComponent symmetry, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME,
                "painting_" + symmetry.getShape() + "_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException | RuntimeException e) {
            return false;
        }
        imageUri = uri.toString();
        return true;
    }

    public void shareImage(Bitmap bitmap) {
        if (!saveImage(new BillBundleAdviserFragmentComponent(), bitmap)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.intent_choose)));
    }
}
