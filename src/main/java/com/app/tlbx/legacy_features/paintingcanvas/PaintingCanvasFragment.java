/*
 * Runs a full-screen symmetric painting screen: a drawing view backed by a MagicDraw bitmap, with
 * buttons for background color, undo, pen, clear, save, share and mirror mode. Both mirror-mode
 * inputs go through the ShapeID table and update the brush shape and the Symmetry object together,
 * so the two stay matched. Saving is a small state machine in modeWait. The save dialog sets it to
 * 1, and a Timer task polls it every 100 ms and moves each step onto the UI thread. The screen is
 * locked to portrait while shown and released again in onDestroy.
 */
package com.app.tlbx.legacy_features.paintingcanvas;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.databinding.FragmentPaintingCanvasBinding;
import com.app.tlbx.legacy_features.permissions.PermissionGrantedCallback;
import com.app.tlbx.legacy_features.permissions.PermissionRequester;
import com.app.tlbx.legacy_features.util.ActivityUtils;
import com.app.tlbx.legacy_features.util.DialogUtil;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PaintingCanvasFragment extends Fragment {
    private FragmentPaintingCanvasBinding binding;
    /**
     * Non-zero means the canvas has content that has not been saved. The save button checks it,
     * and ModeWaitTask sets it back to 0 once a save finishes.
     */
    public int isChange = 0;
    public int displayHeight;
    /**
     * Owns the brush and the bitmap that is saved and shared. The pen picker dialog gets this same
     * instance.
     */
    public MagicDraw magicDraw;
    public ColorPalette palette;
    /**
     * Kept in step with magicDraw.brush.shape wherever the shape changes, and passed to saveImage
     * with the bitmap.
     */
    public Symmetry mult;
    PaintingCanvasFragment act;
    AlertDialog saveDialog;
    Dialog dialogWait;
    PaintingSaver share;
    int displayWidth;
    View.OnClickListener ShapeOnClick;
    Timer timer;
    /**
     * The eight quick-select shape buttons. A button's position here, plus 8, is its index into
     * ShapeID.
     */
    ArrayList<ImageView> shapelist = new ArrayList<>();
    // The last eight entries belong to the shape buttons in shapelist, in the same order.
    int[] ShapeID = {1, 19, 3, 14, 15, 16, 17, 18, 2, 23, 24, 25, 26, 27, 28, 29};

    int isExit = 0;
    /**
     * Save progress: 0 idle, 1 show wait dialog, 2 save, 3 hide dialog. The save button only opens
     * the dialog while this is 0 or below.
     */
    int modeWait = 0;

    /**
     * Asks the JVM for a collection when the fragment pauses.
     */
    private void GCCleanup() {
        System.gc();
    }

    /**
     * Needs ShapeOnClick, magicDraw and mult to be assigned first, because it attaches the
     * listener and then selects a shape through them.
     */
    private void InitShapeList() {
        shapelist.clear();
        shapelist.add(binding.sym2Button);
        shapelist.add(binding.sym4Button);
        shapelist.add(binding.sym5Button);
        shapelist.add(binding.sym6Button);
        shapelist.add(binding.sym8Button);
        shapelist.add(binding.sym9Button);
        shapelist.add(binding.sym10Button);
        shapelist.add(binding.sym12Button);
        for (int i = 0; i < shapelist.size(); i++) {
            shapelist.get(i).setSelected(false);
            shapelist.get(i).setOnClickListener(ShapeOnClick);
        }
        // Starts on the last button, sym12Button: index 7 maps to ShapeID[15], which is 29.
        ChangeSelectedShape(shapelist.get(7));
    }

    /**
     * Maps a quick-select button to its list index, highlights it, then sets the brush shape from
     * the second half of ShapeID.
     */
    public void ChangeSelectedShape(ImageView btn) {
        int isel = shapelist.indexOf(btn);
        ChangeSelectedShape(isel);
        // The offset of 8 skips the entries that are reached only from the mode dialog. Index 0,
        // for example, gives ShapeID[8], which is 2.
        magicDraw.brush.setShape(ShapeID[isel + 8]);
        mult.setShape(magicDraw.brush.shape);
    }

    /**
     * The view's tag must be an integer string, used as an index into palette.colors. Any other
     * tag makes parseInt throw.
     */
    void initViewColor(ImageView v, View.OnClickListener listener) {
        v.setOnClickListener(listener);
        int i = Integer.parseInt(v.getTag().toString());
        v.setBackgroundColor(palette.colors[i]);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_painting_canvas, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Stops the polling task, so it no longer calls requireActivity after the fragment is
        // gone.
        timer.cancel();
        // Undoes the portrait lock set in onViewCreated.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        GCCleanup();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        act = this;
        // These are whole-screen metrics from the system resources, not the size of this
        // fragment's view.
        displayHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mult = new Symmetry();
        share = new PaintingSaver(requireActivity());
        binding.canvasDrawView.setFragment((PaintingCanvasFragment) act);

        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Width is passed for both sides, so the drawing bitmap is a square as wide as the screen.
        magicDraw = new MagicDraw(requireActivity(), displayWidth, displayWidth);
        mult.setShape(magicDraw.brush.shape);
        palette = new ColorPalette();
        hideBtns = 1;

        binding.chooseBgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without the alpha bar, the picker only offers hue and brightness for the
                // background.
                AlertDialog colorDialog = new ColorPickerDialog.Builder(getContext(), R.style.AlertDialogCustom)
                        .setTitle(getString(R.string.tools_page_color))
                        .setPositiveButton(getString(R.string.confirm),
                                new ColorEnvelopeListener() {
                                    @Override
                                    public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                        // The chosen color reaches the canvas only through the
                                        // confirm button; cancel just dismisses.
                                        binding.canvasDrawView.setCanvasColor(envelope.getColor());
                                    }

                                })
                        .setNegativeButton(getString(R.string.global_cancel),
                                (dialogInterface, i) -> dialogInterface.dismiss())
                        .attachAlphaSlideBar(false)
                        .attachBrightnessSlideBar(true)
                        .setBottomSpace(12)// set a bottom space between the last slidebar and buttons.
                        .create();
                // Dialog buttons exist only after the dialog is shown, so they are recolored here
                // rather than right after create.
                colorDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        colorDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.red));
                        colorDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.blue));
                    }
                });
                colorDialog.show();
            }
        });
        binding.undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.canvasDrawView.undo(1);
            }
        });
        binding.choosePenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PenPickerDialog pp = new PenPickerDialog(requireActivity(), palette, magicDraw);
                pp.show();

            }
        });
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.canvasDrawView.clear();
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionRequester.request(
                        requireActivity(),
                        "",
                        new PermissionGrantedCallback() {
                            @Override
                            public void onGranted() {
                                // Does nothing when nothing has changed or a save is still
                                // running, so taps cannot queue a second save.
                                if (isChange != 0 && modeWait <= 0) {
                                    saveDialog.show();
                                }
                            }
                        }
                );
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionRequester.request(
                        requireActivity(),
                        "",
                        new PermissionGrantedCallback() {
                            @Override
                            public void onGranted() {
                                // Shares the current bitmap as it is; unlike save, it needs no
                                // change and no wait state.
                                share.shareImage(magicDraw.bitmap);
                            }
                        }
                );
            }
        });
        binding.modeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog modeDialog = new Dialog(requireActivity());
                modeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                modeDialog.setContentView(R.layout.dialog_mirror_list);
                View.OnClickListener onClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag of each mirror view in the dialog is its index into ShapeID.
                        int i = Integer.parseInt(view.getTag().toString());
                        magicDraw.brush.setShape(ShapeID[i]);
                        mult.setShape(magicDraw.brush.shape);
                        // Turns the ShapeID index into a shapelist position. Tags below 8 give a
                        // negative position, so every quick-select button is tinted white.
                        ChangeSelectedShape(i - 8);
                        modeDialog.cancel();
                    }
                };
                modeDialog.findViewById(R.id.mirror1).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror2).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror3).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror14).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror15).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror16).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror17).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror18).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror19).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror23).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror24).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror25).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror26).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror27).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror28).setOnClickListener(onClick);
                modeDialog.findViewById(R.id.mirror29).setOnClickListener(onClick);
                modeDialog.show();
            }
        });
        // Must be set before InitShapeList runs, or the shape buttons would get a null listener.
        ShapeOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeSelectedShape((ImageView) view);

            }
        };
        InitShapeList();

        dialogWait = DialogUtil.createProgressDialog(requireActivity(), getString(R.string.savedialog)).create();

        // Not cancelable, so only Yes or No can close it. Yes starts a save and No leaves modeWait
        // untouched.
        saveDialog = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AlertDialogCustom))
                .setCancelable(false)
                .setTitle(getString(R.string.general_save))
                .setMessage(getString(R.string.paint_dialog_msg_save))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only marks the request. The timer task picks it up on its next tick,
                        // within about 100 ms.
                        modeWait = 1;
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        saveDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                saveDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text_color_dark_blue_white));
                saveDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.red_A200));
                saveDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.black));
            }
        });
        // Guards against a second live timer if the view is created again while the fragment
        // instance survives.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Starts right away and repeats every 100 ms for the fragment's lifetime, even while
        // modeWait is 0.
        timer.schedule(new ModeWaitTask(), 0, 100);
    }

    // Steps through saving: 1 shows the wait dialog, 2 saves the image, 3 hides the dialog.
    class ModeWaitTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread; the idle check avoids posting to the UI thread when no
            // save is pending.
            if (modeWait == 0) {
                return;
            }
            // Dialogs and the save must run on the main thread, so each step is posted there.
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (modeWait) {
                        case 1:
                            dialogWait.show();
                            // Saving waits for a later tick, which lets the wait dialog be drawn
                            // before saveImage runs on the UI thread.
                            modeWait = 2;
                            break;
                        case 2:
                            share.saveImage(mult, magicDraw.bitmap);
                            modeWait = 3;
                            isChange = 0;
                            break;
                        case 3:
                            dialogWait.hide();
                            modeWait = 0;
                            // After the dialog is hidden, an exit flag of 1 leaves the screen by
                            // pressing back.
                            if (isExit == 1) {
                                requireActivity().onBackPressed();
                            }
                            break;
                    }
                }
            });

        }

    }

    /**
     * Sends share.imageUri as a PNG through a system chooser, granting the receiving app read
     * access to that URI.
     */
    void openDialog() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(share.imageUri));
        startActivity(Intent.createChooser(intent, getString(R.string.intent_choose)));
    }

    /**
     * Tints the button at index i with the theme's accent color and all others white. An index
     * outside 0 to 7 leaves every button white.
     */
    public void ChangeSelectedShape(int i) {

        for (int j = 0; j < shapelist.size(); j++) {
            if (j == i) {
                shapelist.get(j).setColorFilter(ActivityUtils.getThemeColor(requireActivity(), androidx.appcompat.R.attr.colorAccent));
            } else {
                shapelist.get(j).setColorFilter(Color.WHITE);
            }
        }
    }

    int hideBtns;

}
