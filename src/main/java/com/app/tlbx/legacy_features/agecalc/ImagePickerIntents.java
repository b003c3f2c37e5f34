package com.app.tlbx.legacy_features.agecalc;

import android.content.Intent;
import android.provider.MediaStore;

/**
 * The intent that takes an event's picture: the camera, whose result carries the picture's bitmap as "data" (what
 * EventWriterFragment.onActivityResult reads). Its caller is EventEditDialog.
 */
public class ImagePickerIntents {
    public static Intent pickImageIntent() {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }
}
