package com.app.tlbx.legacy_features.paintingcanvas;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.app.tlbx.legacy_features.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves and shares the painting for PaintingCanvasFragment: the bitmap goes as a PNG into the app's pictures folder, whose address (through the app's
 * file provider) stays in imageUri; sharing saves it and offers it to another app through the chooser.
 */
public class PaintingSaver {
    private final Activity activity;
    public String imageUri;

    public PaintingSaver(Activity activity) {
        this.activity = activity;
    }

    public boolean saveImage(Symmetry symmetry, Bitmap bitmap) {
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "painting_" + symmetry.getShape() + "_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
        imageUri = FileProvider.getUriForFile(activity, activity.getPackageName(), file).toString();
        return true;
    }

    public void shareImage(Bitmap bitmap) {
        if (!saveImage(new Symmetry(), bitmap)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.intent_choose)));
    }
}
