/*
 * Runs a spinning wheel of 2 to 16 slices, each of which can carry a picture drawn by finger,
 * taken with the camera or picked from the gallery. Preferences are read into fields on resume and
 * partly written back on stop, and the slice pictures live in the mBitmap array, on disk through
 * RouletteImageStore, and in the RouletteView. Pressing start sets mSpin, and SpinThread then
 * posts a message about every 30 ms until mSpin turns false. Each message runs mHandler on the
 * handler's thread, where a decaying step advances the angle, a beep plays whenever the pointer
 * enters a new slice, and the spin stops once the step is tiny. Picking a slice opens an
 * input-mode dialog, and camera and gallery results come back through onActivityResult to
 * loadBitmap, which crops, scales, stores and shows the picture.
 */
package com.app.tlbx.legacy_features.fortunewheel;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.permissions.PermissionGrantedCallback;
import com.app.tlbx.legacy_features.permissions.PermissionRequester;
import com.app.tlbx.legacy_features.util.NumberUtil;
import com.app.tlbx.legacy_features.util.StorageHelper;
import com.app.tlbx.legacy_features.widget.RouletteView;

import java.io.File;
import java.io.IOException;
import java.util.Random;

import timber.log.Timber;

public class FortuneWheelFragment extends Fragment {

    private static final String PREF_ROULETTE_COUNT = "PREF_ROULETTE_COUNT";
    private static final String PREF_ROULETTE_SPEED = "PREF_ROULETTE_SPEED";
    private static final String PREF_ROULETTE_SOUND = "PREF_ROULETTE_SOUND";
    private static final String PREF_ROULETTE_KEEP_SCREEN_ON = "pref_roulette_keep_screen_on";
    private static final String PREF_ROULETTE_IMG_WIDTH = "pref_roulette_img_width";
    private static final String PREF_ROULETTE_IMG_HEIGHT = "pref_roulette_img_height";
    private final String TAG = "SHZToolBox";
    /**
     * Created in onViewCreated and released in onDestroy, it plays the two sound ids loaded next
     * to it.
     */
    private SoundEffectPlayer mSoundManager;
    private int mSoundBeep;
    private int mSoundTada;
    private int mCount;
    private float mSpeed;
    private boolean mSound;
    private boolean mKeepScreenOn;
    private int mImgWidth;
    private int mImgHeight;
    private boolean mAutoFillIn;
    /**
     * Index of the slice that was last under the pointer, kept so that a beep plays only when that
     * index changes.
     */
    private int mValueTemp;
    /**
     * Spin state shared by the start button and mHandler: angle is the wheel rotation in degrees,
     * progress is the decay input advanced by mSpeed on each tick, and mSeed is a random boost to
     * the starting step.
     */
    private float angle = 0, progress = 0, mSeed = 0;
    private boolean mSpin = false;
    private RouletteView roulette;
    private ImageView btnStart, btnAC, btnAdd, btnDel, btnSound;
    private int mSelectedRouletteId;
    /**
     * One slot per possible slice; 16 matches the upper limit that the add button enforces on
     * mCount.
     */
    private Bitmap[] mBitmap = new Bitmap[16];

    /**
     * Builds the path roulette_img_<type>.<ext> inside the app folder named by RouletteImageStore,
     * creating the folder first if it is absent.
     */
    private File createImageFileName(
            int aImgType, String aFileExt) {
        File imgFolder = new File(
                StorageHelper.getAppFile(RouletteImageStore.folderName, getContext()));
        if (!imgFolder.exists()) {
            imgFolder.mkdirs();
        }

        String fileName = "roulette_img_" + aImgType + "." + aFileExt;

        return new File(imgFolder + "/" + fileName);
    }

    /**
     * Reads the EXIF orientation tag of the file, falling back to ORIENTATION_UNDEFINED when the
     * tag is absent and keeping 0 when the file cannot be read.
     */
    private int getImgExifOrientation(File aImgFile) {
        int exifOrientation = 0;

        //exif
        try {
            ExifInterface exif = new ExifInterface(aImgFile.getAbsolutePath());
            exifOrientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "exifOrientation = " + exifOrientation);

        return exifOrientation;
    }

    /**
     * Crops the picture to a 1:1.2 width-to-height shape, then scales it to the stored image size,
     * or to a size derived from the screen when no size is stored. It recycles the crop, then
     * saves the result for the selected slice and hands it to the wheel. If the crop fails,
     * nothing changes.
     */
    private void loadBitmap(Bitmap imgTemp) {
        try {
            Bitmap bitmapTmp = makeTrimedBitmap(imgTemp);

            if (bitmapTmp != null) {
                if (mImgWidth > 0) {
                    mBitmap[mSelectedRouletteId] =
                            Bitmap.createScaledBitmap(
                                    bitmapTmp,
                                    mImgWidth,
                                    mImgHeight,
                                    true);
                } else {
                    // With a screen 1080 px wide, the width is 1080/1.1 = 981 and the height is
                    // 981*1.2 = 1177, which keeps the same 1:1.2 shape as the crop.
                    DisplayMetrics displayMetrics =
                            getResources().getDisplayMetrics();
                    int wImgTemp = (int) (displayMetrics.widthPixels / 1.1f);
                    int hImgTemp = (int) (wImgTemp * 1.2f);
                    mBitmap[mSelectedRouletteId] =
                            Bitmap.createScaledBitmap(
                                    bitmapTmp,
                                    wImgTemp,
                                    hImgTemp,
                                    true);
                }
                // The crop is only an intermediate here; the scaled copy is what gets kept in
                // mBitmap.
                bitmapTmp.recycle();

                RouletteImageStore.saveImage(mBitmap[mSelectedRouletteId],
                        mSelectedRouletteId, getContext());

                roulette.setSliceBitmap(
                        mBitmap[mSelectedRouletteId], mSelectedRouletteId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Cuts the largest centred region with a height of 1.2 times its width. A 1000x2000 source is
     * taller than 1200, so the region is 1000x1200 at y = 1000 - 600 = 400. A 1200x1000 source
     * takes the other branch and gives 833x1000 at x = 600 - 416 = 183. If createBitmap throws,
     * the method returns null.
     */
    private Bitmap makeTrimedBitmap(Bitmap aTmpBmp) {
        Bitmap bmpTmp = null;

        int wTmp = aTmpBmp.getWidth();
        int hTmp = aTmpBmp.getHeight();

        int wTmp2, hTmp2, xTmp2, yTmp2;

        if (hTmp > wTmp * 1.2f) {
            wTmp2 = wTmp;
            hTmp2 = (int) (wTmp * 1.2f);

            xTmp2 = 0;
            yTmp2 = (int) (hTmp * 0.5f - wTmp * 1.2f * 0.5f);
        } else {
            hTmp2 = hTmp;
            wTmp2 = (int) (hTmp / 1.2f);

            xTmp2 = (int) (wTmp * 0.5f - hTmp / 1.2f * 0.5f);
            yTmp2 = 0;
        }

        // These clamps keep the crop origin inside the source. Float rounding could otherwise give
        // a slightly negative offset.
        if (xTmp2 < 0) xTmp2 = 0;
        if (yTmp2 < 0) yTmp2 = 0;

        try {
            bmpTmp = Bitmap.createBitmap(aTmpBmp, xTmp2, yTmp2, wTmp2, hTmp2);
        } catch (Exception e) {
            bmpTmp = null;
        }

        return bmpTmp;
    }

    /**
     * Locks the wheel and the start, add, delete and clear buttons while a spin runs and unlocks
     * them otherwise; the sound button stays usable either way.
     */
    private void resetButtonState(boolean aSpin) {
        if (aSpin) {
            roulette.setEnabled(false);
            btnStart.setEnabled(false);

            btnAdd.setEnabled(false);
            btnDel.setEnabled(false);
            btnAC.setEnabled(false);
        } else {
            roulette.setEnabled(true);
            btnStart.setEnabled(true);

            btnAdd.setEnabled(true);
            btnDel.setEnabled(true);
            btnAC.setEnabled(true);
        }
    }

    /**
     * Reloads only the stored image size, so that a later loadBitmap uses whatever is current in
     * the preferences.
     */
    private void resetImgSizePreference() {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(requireActivity());

        mImgWidth = preferences.getInt(PREF_ROULETTE_IMG_WIDTH, 0);
        mImgHeight = preferences.getInt(PREF_ROULETTE_IMG_HEIGHT, 0);
    }

    /**
     * Loads every wheel setting from the default preferences, with defaults of 6 slices, speed
     * 0.015, sound on and no stored image size. It applies the count to the wheel and sets or
     * clears the window's keep-screen-on flag. Requires roulette to be bound already, as
     * onViewCreated does.
     */
    private void resetPreference() {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(requireActivity());

        mKeepScreenOn = preferences.getBoolean(PREF_ROULETTE_KEEP_SCREEN_ON, false);

        mCount = preferences.getInt(PREF_ROULETTE_COUNT, 6);
        // The speed is stored as a string, which onStop writes back with String.valueOf.
        mSpeed = Float.parseFloat(preferences.getString(PREF_ROULETTE_SPEED, "0.015"));
        mSound = preferences.getBoolean(PREF_ROULETTE_SOUND, true);

        mImgWidth = preferences.getInt(PREF_ROULETTE_IMG_WIDTH, 0);
        mImgHeight = preferences.getInt(PREF_ROULETTE_IMG_HEIGHT, 0);

        roulette.setCount(mCount);

        if (mKeepScreenOn) {
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void resetSoundBtnImage() {
        if (mSound) {
            btnSound.setImageResource(R.drawable.ic_action_av_volume_up);
        } else {
            btnSound.setImageResource(R.drawable.ic_action_av_volume_off);
        }
    }

    /**
     * Resolves the string resource and passes it to the String overload.
     */
    public void OnShowHelp(int aHtmlStringId, Boolean aQuiet) {
        OnShowHelp(NumberUtil.getStringResource(requireActivity(),
                aHtmlStringId), aQuiet);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 10 is the camera request, whose result carries a small bitmap in the "data" extra.
        // Code 11 is the gallery request, whose result carries a content URI.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                loadBitmap((Bitmap) data.getExtras().get("data"));
            }
        } else if (requestCode == 11) {
            // For the gallery, only a non-null intent is checked and the result code is not, so
            // any returned intent is decoded.
            if (data != null) {
                // ImageDecoder exists from API 28; older devices take the
                // MediaStore.Images.Media.getBitmap path.
                if (Build.VERSION.SDK_INT >= 28) {
                    ImageDecoder.Source source = ImageDecoder.createSource(requireContext().getContentResolver(), data.getData());
                    try {
                        loadBitmap(ImageDecoder.decodeBitmap(source));
                    } catch (IOException e) {
                        Timber.e(e);
                    }
                }else {
                    try {
                        loadBitmap(MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data.getData()));
                    } catch (IOException e) {
                        Timber.e(e);
                    }
                }
            }
        }

        Log.i(TAG, "finish onActivityResult()");
    }

    /**
     * Id 0 builds and shows the finger-draw dialog itself and returns null. Id 4 returns the
     * input-mode dialog for the caller to show. Any other id returns null.
     */
    protected Dialog onCreateDialog(int id) {

        Resources res = getResources();
        String[] inputMode =
                res.getStringArray(R.array.roulette_act_input_mode_list);

        switch (id) {
            case 0:
                // The colour is found by adding the slice index to the first roulette colour id,
                // so it depends on the colour ids for slices 0 to 15 being consecutive.
                final FingerDrawDialog fingerDialog = new FingerDrawDialog(requireActivity(),
                        RouletteImageStore.loadImage(mSelectedRouletteId, getContext()),
                        res.getString(R.string.roulette_dlg_title_finger_draw),
                        res.getColor(R.color.roulette_color_00 + mSelectedRouletteId));
                fingerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                        res.getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Accepting keeps the drawing in memory, on disk and on the wheel,
                                // then reloads the stored image size.
                                mBitmap[mSelectedRouletteId] = fingerDialog.getBmpImage();
                                RouletteImageStore.saveImage(mBitmap[mSelectedRouletteId],
                                        mSelectedRouletteId, getContext());
                                roulette.setSliceBitmap(mBitmap[mSelectedRouletteId], mSelectedRouletteId);
                                resetImgSizePreference();
                            }
                        }
                );
                fingerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                        res.getString(R.string.Cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }
                );
                fingerDialog.setOnShowListener((dialogInterface) -> {
                    fingerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            .setTextColor(getResources().getColor(R.color.green_normal));
                    fingerDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                            .setTextColor(getResources().getColor(R.color.red));
                });
                fingerDialog.show();
                return null;
            case 4:
                return new AlertDialog.Builder(
                        new ContextThemeWrapper(getContext(), R.style.AlertDialogCustom))
                        .setTitle(R.string.roulette_dlg_title_input_mode)
                        .setItems(inputMode,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case 0: //Finger draw;
                                                // This dialog shows itself and returns null, so its
                                                // result is not used here.
                                                onCreateDialog(0);
                                                break;
                                            case 1: //Camera
                                                PermissionRequester.requestCamera(requireActivity(), R.string.alow_open_camera, new PermissionGrantedCallback() {
                                                    @Override
                                                    public void onGranted() {
                                                        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                                                        // The captured picture comes back to
                                                        // onActivityResult under request code 10.
                                                        startActivityForResult(cameraIntent, 10);
                                                    }
                                                });
                                                break;
                                            case 2: //Gallery
                                                PermissionRequester.requestStorage(requireActivity(), R.string.allow_storage, new PermissionGrantedCallback() {
                                                    @Override
                                                    public void onGranted() {
                                                        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                                        galleryIntent.setType("image/*");
                                                        // The chosen picture comes back to onActivityResult
                                                        // under request code 11.
                                                        startActivityForResult(galleryIntent, 11);
                                                    }
                                                });
                                                break;
                                            case 3:    //delete image
                                                // Clearing a slice removes its picture from memory,
                                                // from the wheel and from storage.
                                                mBitmap[mSelectedRouletteId] = null;    //null image
                                                roulette.setSliceBitmap(null, mSelectedRouletteId);
                                                RouletteImageStore.deleteImage(mSelectedRouletteId, getContext());
                                            default:
                                        }
                                    }
                                })
                        .setNegativeButton(res.getString(R.string.Cancel),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                        .create();
        }
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fortune_wheel, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sound player is created in onViewCreated, so it exists by the time the fragment is
        // destroyed.
        mSoundManager.release();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preferences are reread on each resume, so changes made elsewhere apply when the user
        // returns.
        resetPreference();

        // Resuming clears the spin flag, which ends any SpinThread loop, and re-enables the
        // buttons.
        mSpin = false;
        roulette.setIsSpin(true);
        resetButtonState(mSpin);

        resetSoundBtnImage();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the count, speed and sound flag are saved here; keep-screen-on and the image size
        // are only ever read.
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(requireActivity());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREF_ROULETTE_COUNT, mCount);
        editor.putString(PREF_ROULETTE_SPEED, String.valueOf(mSpeed));
        editor.putBoolean(PREF_ROULETTE_SOUND, mSound);
        editor.apply();

        // Clearing the flag lets SpinThread leave its loop after its current sleep.
        mSpin = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Releases the player left from an earlier view before making a new one.
        if (mSoundManager != null) {
            mSoundManager.release();
        }
        mSoundManager = new SoundEffectPlayer(requireActivity());
        // Lets the hardware volume keys control the music stream that the wheel sounds use.
        requireActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        mSoundBeep = mSoundManager.loadSound(R.raw.wheelchangeselection);
        mSoundTada = mSoundManager.loadSound(R.raw.special);
        mSoundManager.setVolume(1f);

        // The views are looked up through the activity rather than through the inflated view
        // passed in.
        btnAC = (ImageView) requireActivity().findViewById(R.id.roulette_act_btn_ac);

        roulette = (RouletteView) requireActivity().findViewById(R.id.roulette_act_roulette);

        btnStart = (ImageView) requireActivity().findViewById(R.id.roulette_act_btn_start);
        btnAdd = (ImageView) requireActivity().findViewById(R.id.roulette_act_btn_add);
        btnDel = (ImageView) requireActivity().findViewById(R.id.roulette_act_btn_del);
        btnSound = (ImageView) requireActivity().findViewById(R.id.roulette_act_btn_sound);

        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(requireActivity());
        // When auto-fill is on, the stored picture for each of the 16 slots is loaded, including
        // slots beyond the current count.
        mAutoFillIn = preferences.getBoolean("pref_roulette_auto_fill_in", true);
        if (mAutoFillIn) {
            for (int i = 0; i < 16; ++i) {
                mBitmap[i] = RouletteImageStore.loadImage(i, getContext());
            }
            roulette.setBmpImage(mBitmap);
        }

        roulette.setOnRouletteSelectListener(new RouletteView.OnRouletteSelectListener() {
            @Override
            public void onSelect(int aId) {
                mSelectedRouletteId = aId;
                // Picking a slice always records its index, but the input dialog opens only while
                // the wheel is not spinning.
                if (mSpin == false) {
                    onCreateDialog(4).show();
                }
            }
        });

        btnStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mSpin = true;
                roulette.setIsSpin(mSpin);
                progress = 0;
                // nextInt(300)/10 gives a seed from 0.0 to 29.9 in steps of 0.1, so the first step
                // is between 20 and 49.9 degrees.
                mSeed = (new Random().nextInt(300)) / 10.0f;
                new SpinThread().start();

                resetButtonState(mSpin);
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The count is clamped to at most 16, the size of mBitmap.
                mCount = mCount + 1;
                if (mCount > 16) {
                    mCount = 16;
                }
                roulette.setIsSpin(true);
                roulette.setCount(mCount);
            }
        });

        btnDel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The count is clamped to at least 2 slices.
                mCount = mCount - 1;
                if (mCount < 2) {
                    mCount = 2;
                }

                roulette.setIsSpin(true);
                roulette.setCount(mCount);
            }
        });

        btnSound.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mSound = !mSound;
                resetSoundBtnImage();
            }
        });

        btnAC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A fresh empty array replaces every slot, and all 16 stored files are deleted.
                mBitmap = new Bitmap[16];
                roulette.setBmpImage(mBitmap);

                for (int i = 0; i < 16; ++i) {
                    RouletteImageStore.deleteImage(i, getContext());
                }
            }
        });

        // Passing true makes OnShowHelp return at once, so no help is shown here.
        OnShowHelp(R.string.help_roulette_body, true);
    }

    /**
     * Returns at once when quiet; otherwise starts an activity carrying the HTML text in the
     * "HtmlValue" extra.
     */
    public void OnShowHelp(String aHtmlValue, Boolean aQuiet) {
        if (aQuiet) {
            return;
        }
        Intent HelpIntent = new Intent(requireActivity(), HtmlFragment.class);
        HelpIntent.putExtra("HtmlValue", aHtmlValue);
        startActivityForResult(HelpIntent, 0);
    }

    /**
     * Sends one message about every 30 ms for as long as mSpin is true; all the motion and
     * stopping logic runs in mHandler.
     */
    class SpinThread extends Thread {
        public void run() {
            while (mSpin) {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException ex) {
                }
                Message msg = mHandler.obtainMessage();
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * A no-argument Handler is bound to the looper of the thread that builds the fragment, so
     * handleMessage runs there and not on SpinThread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The step shrinks as (seed + 20) * exp(-progress^2). With seed 0 and speed 0.015, the
            // step falls below 0.05 once progress passes about 2.45, which is near 163 ticks, or
            // roughly 5 seconds.
            float x1 = (float) ((mSeed + 20) * (Math.exp(-Math.pow(progress, 2))));
            angle += x1;
            progress += mSpeed;
            // Stopping clears mSpin, which also ends SpinThread's loop, unlocks the buttons and
            // plays the finish sound.
            if (x1 < 0.05f) {
                mSpin = false;
                roulette.setIsSpin(mSpin);
                resetButtonState(mSpin);

                if (mSound) {
                    mSoundManager.playSound(mSoundTada);
                }
            }
            // One subtraction is enough because a single step never exceeds 49.9 degrees.
            if (angle > 360) {
                angle -= 360;
            }
            roulette.setSpinAngle(angle);

            // Adding 90 degrees shifts the rotation to the pointer's position, then the result
            // wraps back into the range 0 to 360.
            float angleRoulette = 0;
            if ((angle + 90) > 360) {
                angleRoulette = angle + 90 - 360;
            } else {
                angleRoulette = angle + 90;
            }

            // The slice under the pointer is the shifted angle divided by the slice width. With 6
            // slices the width is 60, and an angle of 100 gives 190/60, which is slice 3.
            if (mValueTemp != (int) (angleRoulette / (360.0f / mCount))) {
                if (mSound) {
                    mSoundManager.playSound(mSoundBeep);
                }
                mValueTemp = (int) (angleRoulette / (360.0f / mCount));
            }
        }
    };
}
