/*
 * Lists saved color measurements and hands the chosen one back to the calling screen. Once
 * PermissionHelper grants access, loadRecords scans the "ColorMeasure" storage directory. It reads
 * each record folder's serialized value, name and point files plus its thumbnail, and fills a
 * ColorItemAdapter with ColorItem rows. Tapping a row returns that record's image path and point
 * as result extras and closes the screen. The delete dialog erases the folder at selectedPosition
 * and then drops the row through removeItem, so selectedPosition must be set before that dialog is
 * shown.
 */
package com.app.tlbx.legacy_features.colordetector;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.app.tlbx.legacy_features.permissions.PermissionCallback;
import com.app.tlbx.legacy_features.permissions.PermissionHelper;
import com.app.tlbx.legacy_features.util.StorageUtils;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringIds;
import resources.StyleIds;
import resources.ViewIds;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import colorlist.ColorItem;
import colorlist.ColorItemAdapter;

public class ColorDetectorActivity extends Activity {

    private ColorItemAdapter adapter;
    private ListView listView;
    /**
     * Holds ColorItem objects whose positions match the list rows, so click and delete handlers
     * index into it directly.
     */
    private ArrayList items;
    /**
     * Strips "_record" and compares the remaining numbers, larger first: "5_record" vs "12_record"
     * gives 5 >= 12 false, so 100, and 12 sorts ahead. A folder name that is not a number after
     * stripping makes parseInt throw.
     */
    private final Comparator fileComparator = new Comparator() {
        public int compare(Object e1, Object e2) {
            File s1 = (File) e1;
            File s2 = (File) e2;

            // Sort by number rather than name, newest record first
            String strS1 = s1.getName().replace("_record", "");
            String strS2 = s2.getName().replace("_record", "");
            int f = Integer.parseInt(strS1) >= Integer.parseInt(strS2) ? -100
                    : 100;
            return f;
        }
    };

    /**
     * Row index the delete confirmation acts on; it defaults to 0.
     */
    public int selectedPosition = 0;

    private void loadRecords() {
        items = new ArrayList();
        File path = new File(StorageUtils.getDirectoryPath("ColorMeasure", this.getBaseContext()));
        // Creating the directory first means a first run lists an existing, empty folder rather
        // than a missing one.
        path.mkdirs();

        File[] files = path.listFiles();
        ColorItem colorItem;
        Arrays.sort(files, fileComparator);
        for (int i = 0; i < files.length; i++) {
            colorItem = new ColorItem(this);
            File dir = files[i];

            File valueFile = new File(dir, "color_value.txt");
            File nameFile = new File(dir, "color_name.txt");
            File xFile = new File(dir, "point_x.txt");
            File yFile = new File(dir, "point_y.txt");
            File imageFile = new File(dir, "ScreenImage.jpg");
            File thumbFile = new File(dir, "ThumbImage.jpg");

            Object valueObj = readSerialized(valueFile);
            Object xObj = readSerialized(xFile);
            Object yObj = readSerialized(yFile);
            // readSerialized yields null on any failure, so a record whose value or point file is
            // absent or not an Integer is skipped; the name and thumbnail may still be null.
            if (!(valueObj instanceof Integer) || !(xObj instanceof Integer) || !(yObj instanceof Integer)) {
                continue;
            }
            int colorValue = (Integer) valueObj;
            int pointX = (Integer) xObj;
            int pointY = (Integer) yObj;
            String colorName = (String) readSerialized(nameFile);
            Bitmap bitmap = BitmapFactory.decodeFile(thumbFile.getAbsolutePath());

            int r = Color.red(colorValue);
            int g = Color.green(colorValue);
            int b = Color.blue(colorValue);

            float[] hsv = new float[3];
            Color.colorToHSV(colorValue, hsv);
            int h = (int) hsv[0];
            // Saturation and value come as 0 to 1 and are scaled to whole percentages by
            // truncation, e.g. pure red gives HSV 0°, 100%, 100%.
            int s = (int) (hsv[1] * 100);
            int v = (int) (hsv[2] * 100);

            colorItem.colorValue = colorValue;
            colorItem.colorName = colorName;
            colorItem.rgbText = "RGB:(" + r + "," + g + "," + b + ")";
            colorItem.hsvText = "HSV:(" + h + "\u00B0," + s + "%," + v + "%)";
            // Color.rgb forces alpha to 255, so the hex always carries a leading "ff", e.g. red
            // becomes "#ffff0000".
            colorItem.hexCode = "#" + Integer.toHexString(Color.rgb(r, g, b));

            colorItem.thumbnail = bitmap;
            colorItem.imagePath = imageFile.getAbsolutePath();
            colorItem.directoryPath = dir.getAbsolutePath();
            colorItem.pointX = pointX;
            colorItem.pointY = pointY;

            items.add(colorItem);
        }
        // The adapter is built on the same items list that removeItem edits, so a removal shows
        // after notifyDataSetChanged.
        adapter = new ColorItemAdapter(this, LayoutIds.COLOR_ITEM, items);
        listView = findViewById(ViewIds.LIST_VIEW);
        // The android.R.id.empty view is shown in place of the list when no record loads.
        View emptyView = findViewById(android.R.id.empty);
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);
        listView.setClickable(true);

        listView.setDividerHeight(1);
        listView.setDivider(getResources().getDrawable(DrawableIds.DIVIDER));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position,
                    long id) {
                // These extra keys and RESULT_OK are what the caller reads to restore the image
                // and point.
                ColorItem item = (ColorItem) items.get(position);

                Intent intent = new Intent();
                intent.putExtra("Image Path", item.imagePath);
                intent.putExtra("Point X", item.pointX);
                intent.putExtra("Point Y", item.pointY);
                setResult(RESULT_OK, intent);

                finish();
            }
        });
    }

    /** Creates a context configured for the given language **/
    private Context createLocalizedContext(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        // Setting the default locale affects the whole process, not only the returned context.
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }

    /** Applies the saved user language, if any, before attaching the base context **/
    @Override
    protected void attachBaseContext(Context newBase) {
        // Mode 0 is private; without a saved "user_language" the base context is attached
        // unchanged.
        SharedPreferences pref = newBase.getSharedPreferences("GENERAL_TOOLBOX_PREF", 0);
        String langCode = pref.getString("user_language", null);

        if (langCode != null) {
            Context context = createLocalizedContext(newBase, langCode);
            super.attachBaseContext(context);
        } else
            super.attachBaseContext(newBase);
    }

    public void removeItem(int position) {
        // The adapter exists only after loadRecords has run, so a removal before permission is
        // granted does nothing.
        if (this.adapter != null) {
            items.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Deserializes a single object from the file. Any exception, whether a missing file, a corrupt
     * stream or a wrong class, returns null after closing the raw stream.
     */
    public Object readSerialized(File file) {
        Object result = null;
        FileInputStream freader = null;

        try {
            freader = new FileInputStream(file);
            ObjectInputStream fin = new ObjectInputStream(freader);
            // Closing the object stream also closes the underlying file stream on success.
            result = fin.readObject();
            fin.close();
            return result;
        } catch (Exception ex) {
            if (freader != null) {
                try {
                    freader.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature has to be requested before setContentView, which is why it comes
        // first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        setContentView(LayoutIds.ACTIVITY_COLOR_DETECTOR);

        // Sizes the window to 95% of the display, e.g. 1080x1920 becomes 1026x1824.
        this.getWindow().setLayout((int) (width * 0.95), (int) (height * 0.95));

        // Failures from the permission request are swallowed. On denial nothing loads, and the
        // list keeps no adapter.
        try {
            PermissionHelper.requestPermissions(
                    this,
                    getResources().getText(StringIds.PERMISSION_MESSAGE).toString(),
                    new PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            // Load the saved color records
                            loadRecords();
                        }

                        @Override
                        public void onPermissionDenied(Context context, ArrayList<String> permissions) {

                        }
                    });
        } catch (Exception ex) {
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // The dialog id is shared with ColorMeasureActivity; any other id gets no dialog.
        if (id == ColorMeasureActivity.DIALOG_EXTRA_ID) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
                    StyleIds.DIALOG_THEME));
            builder.setMessage(getString(StringIds.DELETE_MESSAGE));
            builder.setPositiveButton(getString(StringIds.DELETE_CONFIRM),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The record's files are deleted before its folder, because a folder
                            // that still holds files is not removed. If the folder no longer
                            // exists, listFiles returns null and the loop throws, which shows the
                            // failure toast. The row is removed only when no exception occurs.
                            ColorItem item = (ColorItem) items.get(selectedPosition);
                            try {
                                File h = new File(item.directoryPath);

                                File[] files = h.listFiles();
                                for (File f : files) {
                                    f.delete();
                                }
                                h.delete();

                                removeItem(selectedPosition);
                            } catch (Exception ex) {
                                Toast.makeText(getBaseContext(),
                                        getString(StringIds.DELETE_FAILED),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            // Cancel only closes the dialog and leaves the record as it is.
            builder.setNegativeButton(getString(StringIds.CANCEL), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            return builder.create();
        }
        return null;
    }
}
