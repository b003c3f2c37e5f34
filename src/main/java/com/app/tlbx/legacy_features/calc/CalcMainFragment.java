/*
 * Runs a calculator screen. It builds a grid of image keys sized from the screen and passes key
 * presses to an Editor, which holds the expression, cursor, history and a Solver. After each press
 * it refreshes the mode indicators. createLayout must run before setFloatLayout, setRadixLayout or
 * any listener, because those index the view arrays it fills; the Editor is then built around the
 * display and result views. Mode choices made in dialogs are written to the Editor or its Solver,
 * stored in the default SharedPreferences, and shown by updateModeState, which swaps the key
 * artwork between float and radix sets when the calc mode changes.
 */
package com.app.tlbx.legacy_features.calc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.tlbx.legacy_features.R;

/**
 * One listener object serves every key: each ImageButton gets this instance as its touch, click
 * and long-click listener. onClick identifies the pressed key by comparing the view reference
 * against the button arrays, not by view id.
 */
public class CalcMainFragment extends Fragment implements OnClickListener, OnLongClickListener, OnTouchListener {
    /**
     * Version name read from the package manager in onViewCreated; it stays null when the package
     * lookup throws.
     */
    private String appVersion;

    /**
     * Frame around the calculator display; createLayout gives it whatever height is left after
     * both key blocks.
     */
    private LinearLayout displayLayout;
    /**
     * Expression display handed to the Editor, which writes to it; createLayout clears its text
     * and sets black text.
     */
    private CalcDisplay display;
    /**
     * Indicator for the Editor's shift state, rewritten by updateShiftState after each handled
     * click.
     */
    private TextView shiftView;
    /**
     * Shows the hyp-on text when the Editor's hyp state is anything but HYP_OFF, and is empty
     * otherwise.
     */
    private TextView hypView;
    /**
     * Angle unit label, written only in float mode and cleared in the integer modes.
     */
    private TextView angleModeView;
    /**
     * Number-format label with its decimal-count suffix, written only in float mode and cleared
     * otherwise.
     */
    private TextView viewModeView;
    /**
     * In float mode this shows component or polar. In the other calc modes updateModeState reuses
     * it for the base name plus the bit count, such as the hex label followed by "(32)".
     */
    private TextView complexModeView;

    /**
     * Eight horizontal strips for the upper keyboard. Even indexes hold shift-label images and odd
     * indexes hold keys, so the strip pairs 0-1, 2-3, 4-5 and 6-7 form key rows 0 to 3.
     */
    private LinearLayout[] layoutTop;
    /**
     * Shift-label images indexed [column][row], six columns by four rows; the row is the strip
     * index shifted right by one.
     */
    private ImageView[][] imagesTopShift;
    /**
     * Upper keys indexed [column][row] like the labels above them; onClick passes that same column
     * and row to Editor.onKeyPressed.
     */
    private ImageButton[][] buttonsTop;

    /**
     * Lower keyboard with the same alternating strip arrangement as the upper one, but five
     * columns wide; the three arrays below use the same [column][row] indexing.
     */
    private LinearLayout[] layoutBottom;
    private ImageView[][] imagesBottomShift;
    private ImageButton[][] buttonsBottom;

    /**
     * Result field handed to the Editor; onViewCreated looks it up after the keys are built.
     */
    private EditText resultView;
    /**
     * Holds input state, history and display refresh, and owns the Solver. It is created in
     * onViewCreated, so every handler here relies on the view having been created first.
     */
    private Editor editor;
    /**
     * Calc mode whose key artwork is currently on screen; updateModeState compares it with the
     * Solver's mode to decide whether to reload images.
     */
    private Solver.CalcMode prevCalcMode;

    /**
     * Builds both key blocks in code and appends them to mainLayout after its existing children,
     * then sizes the display frame from the height the keys leave over. Widths come from the
     * display width and heights from the parent height, so key size scales with the screen.
     */
    private void createLayout(View main) {
        Display androidDisplay = requireActivity().getWindowManager().getDefaultDisplay();
        // The parent's measured height is used rather than the screen height, so the keys fit
        // inside the container the fragment is placed in. Before the parent is laid out its
        // height is 0, and the display height is used instead.
        int screenHeight = ((View)main.getParent()).getHeight();
        if (screenHeight == 0) {
            screenHeight = androidDisplay.getHeight();
        }

        LinearLayout mainLayout = (LinearLayout) main.findViewById(R.id.mainLayout);
        mainLayout.setBackgroundColor(getResources().getColor(R.color.calc_main_background));
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        displayLayout = (LinearLayout) main.findViewById(R.id.displayLayout);
        // The display margin is 3.15% of the display width on each side; for a 720 px wide
        // display, (int)(720 * 0.0315) = 22 px.
        int margin = (int) (androidDisplay.getWidth() * 0.0315);
        displayLayout.setBackgroundResource(R.drawable.display);

        display = (CalcDisplay) main.findViewById(R.id.display);
        display.setText("");
        display.setTextColor(0xff000000);
        shiftView = (TextView) main.findViewById(R.id.shiftView);
        shiftView.setText("");
        hypView = (TextView) main.findViewById(R.id.hypView);
        hypView.setText("");
        angleModeView = (TextView) main.findViewById(R.id.angleModeView);
        angleModeView.setText("");
        viewModeView = (TextView) main.findViewById(R.id.viewModeView);
        viewModeView.setText("");
        complexModeView = (TextView) main.findViewById(R.id.complexModeView);
        complexModeView.setText("");

        // Reused as a variable for every strip and view built below; each assignment creates a new
        // params object, so no two views share one.
        LayoutParams p;
        layoutTop = new LinearLayout[8];

        imagesTopShift = new ImageView[6][4];
        buttonsTop = new ImageButton[6][4];

        // Sum of all upper strip heights, subtracted later when sizing the display frame.
        int totalHeightTop = 0;

        // Each of the six columns gets an equal slot; a 720 px width gives 120 px per slot.
        int widthLayout = androidDisplay.getWidth() / 6;
        // Key width is a little under a slot: 720 * 0.14194425 truncates to 102 px, which leaves
        // 18 px split into 9 px margins on each side.
        int widthKey = (int) (androidDisplay.getWidth() * 0.14194425);
        // Label strips and key strips take set fractions of the parent height. For a 1000 px
        // parent these truncate to 38 and 58 px, so the four pairs take 4 * (38 + 58) = 384 px.
        int baseHeight1 = (int) (screenHeight * 0.03850560000000001);
        int baseHeight2 = (int) (screenHeight * 0.05832960000000001);

        // Even strip indexes become label strips and odd ones key strips. layoutIndex >> 1 maps
        // both halves of a pair to the same row; for example, strips 4 and 5 both fill row 2.
        for (int layoutIndex = 0; layoutIndex < 8; layoutIndex++) {
            layoutTop[layoutIndex] = new LinearLayout(requireContext());
            layoutTop[layoutIndex].setGravity(Gravity.CENTER);

            if (layoutIndex % 2 == 0) {
                int layoutHeight = baseHeight1;
                totalHeightTop += layoutHeight;

                // Strip height is set in pixels while the width fills the parent; the centered
                // gravity keeps the row of views in the middle of the strip.
                p = new LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight);
                layoutTop[layoutIndex].setLayoutParams(p);
                mainLayout.addView(layoutTop[layoutIndex]);

                for (int i = 0; i < 6; i++) {
                    // Labels fill their whole slot width with no margin, so each label lines up
                    // with the key that occupies the same slot in the next strip.
                    imagesTopShift[i][layoutIndex >> 1] = new ImageView(requireContext());

                    p = new LayoutParams(widthLayout, ViewGroup.LayoutParams.MATCH_PARENT);
                    imagesTopShift[i][layoutIndex >> 1].setLayoutParams(p);
                    // FIT_CENTER together with adjustViewBounds keeps the label artwork's aspect
                    // ratio within the strip height.
                    imagesTopShift[i][layoutIndex >> 1].setScaleType(ScaleType.FIT_CENTER);
                    imagesTopShift[i][layoutIndex >> 1].setAdjustViewBounds(true);

                    layoutTop[layoutIndex].addView(imagesTopShift[i][layoutIndex >> 1]);
                }
            }
            else {
                int layoutHeight = baseHeight2;
                totalHeightTop += layoutHeight;

                p = new LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight);
                layoutTop[layoutIndex].setLayoutParams(p);
                mainLayout.addView(layoutTop[layoutIndex]);

                for (int i = 0; i < 6; i++) {
                    buttonsTop[i][layoutIndex >> 1] = new ImageButton(requireContext());

                    // Typed as the margin superclass, which is enough for setMargins; the object
                    // is still a LinearLayout.LayoutParams, as the strip requires.
                    MarginLayoutParams params = new LayoutParams(widthKey, ViewGroup.LayoutParams.MATCH_PARENT);
                    // Half the gap between slot and key, applied on the left and right so the key
                    // is centered in its slot; the shift by one truncates odd gaps.
                    int a = (widthLayout - widthKey) >> 1;
                    params.setMargins(a, 0, a, 0);

                    buttonsTop[i][layoutIndex >> 1].setLayoutParams(params);
                    buttonsTop[i][layoutIndex >> 1].setScaleType(ScaleType.FIT_CENTER);
                    buttonsTop[i][layoutIndex >> 1].setAdjustViewBounds(true);

                    // The test uses the strip index, not the row. Only strip 1 with column 0 gives
                    // 6, and strip 1 with column 5 gives 11; the odd strips 3, 5 and 7 give 18 or
                    // more. So just the first row's outer keys get the yellow and red backgrounds.
                    if (layoutIndex * 6 + i == 6) {
                        buttonsTop[i][layoutIndex >> 1].setBackgroundResource(R.drawable.small_yellow_button);
                    } else if (layoutIndex * 6 + i == 11) {
                        buttonsTop[i][layoutIndex >> 1].setBackgroundResource(R.drawable.small_red_button);
                    } else {
                        buttonsTop[i][layoutIndex >> 1].setBackgroundResource(R.drawable.small_button);
                    }

                    // The touch listener runs first for vibration feedback and returns false, so
                    // the click and long-click listeners still receive the press.
                    buttonsTop[i][layoutIndex >> 1].setOnTouchListener(this);
                    buttonsTop[i][layoutIndex >> 1].setOnClickListener(this);
                    buttonsTop[i][layoutIndex >> 1].setOnLongClickListener(this);

                    layoutTop[layoutIndex].addView(buttonsTop[i][layoutIndex >> 1]);
                }
            }
        }

        // The lower block repeats the same alternating strip scheme with five columns and keeps
        // its own height total.
        layoutBottom = new LinearLayout[8];

        imagesBottomShift = new ImageView[5][4];
        buttonsBottom = new ImageButton[5][4];

        int totalHeightBottom = 0;

        // Five slots: with a 720 px width each is 144 px, keys are (int)(720 * 0.172222) = 123 px,
        // and the margin is (144 - 123) >> 1 = 10 px per side.
        widthLayout = androidDisplay.getWidth() / 5;
        widthKey = (int) (androidDisplay.getWidth() * 0.172222);
        // For a 1000 px parent, label strips are 29 px and key strips 74 px, so the lower block
        // takes 4 * (29 + 74) = 412 px.
        baseHeight1 = (int) (screenHeight * 0.029166704000000005);
        baseHeight2 = (int) (screenHeight * 0.0746704);

        for (int layoutIndex = 0; layoutIndex < 8; layoutIndex++) {
            layoutBottom[layoutIndex] = new LinearLayout(requireContext());
            layoutBottom[layoutIndex].setGravity(Gravity.CENTER);

            if (layoutIndex % 2 == 0) {
                int layoutHeight = baseHeight1;
                totalHeightBottom += layoutHeight;

                p = new LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight);
                layoutBottom[layoutIndex].setLayoutParams(p);
                mainLayout.addView(layoutBottom[layoutIndex]);

                for (int i = 0; i < 5; i++) {
                    imagesBottomShift[i][layoutIndex >> 1] = new ImageView(requireContext());

                    p = new LayoutParams(widthLayout, ViewGroup.LayoutParams.MATCH_PARENT);
                    imagesBottomShift[i][layoutIndex >> 1].setLayoutParams(p);
                    imagesBottomShift[i][layoutIndex >> 1].setScaleType(ScaleType.FIT_CENTER);
                    imagesBottomShift[i][layoutIndex >> 1].setAdjustViewBounds(true);

                    layoutBottom[layoutIndex].addView(imagesBottomShift[i][layoutIndex >> 1]);
                }
            }
            else {
                int layoutHeight = baseHeight2;
                totalHeightBottom += layoutHeight;

                p = new LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight);
                layoutBottom[layoutIndex].setLayoutParams(p);
                mainLayout.addView(layoutBottom[layoutIndex]);

                for (int i = 0; i < 5; i++) {
                    buttonsBottom[i][layoutIndex >> 1] = new ImageButton(requireContext());

                    MarginLayoutParams params = new LayoutParams(widthKey, ViewGroup.LayoutParams.MATCH_PARENT);
                    int a = (widthLayout - widthKey) >> 1;
                    params.setMargins(a, 0, a, 0);

                    buttonsBottom[i][layoutIndex >> 1].setLayoutParams(params);
                    buttonsBottom[i][layoutIndex >> 1].setScaleType(ScaleType.FIT_CENTER);
                    buttonsBottom[i][layoutIndex >> 1].setAdjustViewBounds(true);
                    // Every lower key shares one background; only the upper block marks particular
                    // keys by color.
                    buttonsBottom[i][layoutIndex >> 1].setBackgroundResource(R.drawable.bottom_button);

                    buttonsBottom[i][layoutIndex >> 1].setOnTouchListener(this);
                    buttonsBottom[i][layoutIndex >> 1].setOnClickListener(this);
                    buttonsBottom[i][layoutIndex >> 1].setOnLongClickListener(this);

                    layoutBottom[layoutIndex].addView(buttonsBottom[i][layoutIndex >> 1]);
                }
            }
        }

        // Height left after both key blocks and a further 1.302085% gap. With a 1000 px parent:
        // 1000 - (384 + 412 + 13) = 191 px.
        int resultLayoutHeight = screenHeight - (totalHeightTop + totalHeightBottom + (int)(screenHeight * 0.01302085));
        // The margin is subtracted twice because it applies both above and below; with a 22 px
        // margin the frame gets 191 - 44 = 147 px.
        p = new LayoutParams(LayoutParams.MATCH_PARENT, resultLayoutHeight - (margin << 1));
        // The same margin goes on all four sides, so the frame's width is the parent width less
        // two margins.
        p.setMargins(margin, margin, margin, margin);
        displayLayout.setLayoutParams(p);
    }

    private void eventHandlers() {
    }

    /**
     * Lets the user pick the angle unit. The tapped index is used directly as an ordinal of
     * Solver.AngleMode, so the three items must stay in the enum's declaration order.
     */
    private void openAngleModeDialog() {
        CharSequence[] items = {
                getString(R.string.angleModeDialog_degrees),
                getString(R.string.angleModeDialog_radians),
                getString(R.string.angleModeDialog_grads)
    };

    // Built on the fragment's context, so the fragment must still be attached when the key is
    // pressed.
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    builder.setTitle(getString(R.string.angleModeDialog_title));
    // A plain item list closes the dialog on tap, so the choice takes effect at once without an OK
    // button.
    builder.setItems(items, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int index) {
            // values()[index] would throw ArrayIndexOutOfBoundsException if the list held more
            // items than AngleMode has constants.
            editor.solver.angleMode = Solver.AngleMode.values()[index];
            // The ordinal is stored, and onViewCreated turns it back into the enum with values(),
            // so reordering AngleMode would change what saved values mean.
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireContext().getApplicationContext());
            sp.edit().putInt("prefAngleMode", editor.solver.angleMode.ordinal()).apply();

            // updateModeState rewrites the angle label, then the Editor is asked to redraw with
            // the new setting.
            updateModeState();
            editor.refreshDisplay();
            }
        });

        builder.show();
    }

    /**
     * Offers four word sizes for the integer modes; onClick opens it only when the calc mode is
     * not float.
     */
    private void openBitModeDialog() {
        CharSequence[] items={
                getString(R.string.bitModeDialog_8),
                getString(R.string.bitModeDialog_16),
                getString(R.string.bitModeDialog_32),
                getString(R.string.bitModeDialog_64)
    };

    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    builder.setTitle(getString(R.string.bitModeDialog_title));
    builder.setItems(items, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int index) {
            // Indexes 0 to 2 select 8, 16 and 32 bits; every other index, including 3, falls
            // through to 64.
            if (index == 0) {
                editor.solver.bitsCount = 8;
            }
            else if (index == 1) {
                editor.solver.bitsCount = 16;
            }
            else if (index == 2) {
                editor.solver.bitsCount = 32;
            }
            else {
                editor.solver.bitsCount = 64;
            }

            // Unlike the enum dialogs, this stores the bit count itself rather than the item
            // index. prefBitsCount therefore holds 8, 16, 32 or 64, and onViewCreated reads it
            // back without conversion.
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireContext().getApplicationContext());
            sp.edit().putInt("prefBitsCount", editor.solver.bitsCount).apply();

            updateModeState();
            editor.refreshDisplay();
            }
        });

        builder.show();
    }

    /**
     * Chooses between component and polar display of complex numbers. Indexes 0 and 1 map to the
     * first and second Solver.ComplexMode constants, and the title reuses the view-mode dialog's
     * title string.
     */
    private void openComplexModeDialog() {
        CharSequence[] items = {
                getString(R.string.complexModeDialog_component),
                getString(R.string.complexModeDialog_polar)
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(getString(R.string.viewModeDialog_title));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                editor.solver.complexMode = Solver.ComplexMode.values()[index];
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireContext().getApplicationContext());
                sp.edit().putInt("prefComplexMode", editor.solver.complexMode.ordinal()).apply();

                updateModeState();
                editor.refreshDisplay();
            }
        });

        builder.show();
    }

    /**
     * Picks the number format in two steps. The first is a single-choice list with OK and Cancel.
     * For any format other than normal, a second dialog then asks for the number of decimal
     * places.
     */
    private void openViewModeDialog() {
        final CharSequence[] items = new CharSequence[5];
        // The pending choice lives in a one-element final array because the anonymous listeners
        // can capture only final locals; the choice listener writes it and the OK listener reads
        // it. It starts at the current mode, so pressing OK without a tap keeps that mode.
        final int[] selection = {editor.viewMode.ordinal()};
        items[0] = getString(R.string.viewModeDialog_normal);
        items[1] = getString(R.string.viewModeDialog_fixed);
        items[2] = getString(R.string.viewModeDialog_scientific);
        items[3] = getString(R.string.viewModeDialog_engineering);
        items[4] = getString(R.string.viewModeDialog_engineeringSI);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(getString(R.string.viewModeDialog_title));
        // The current mode's ordinal is pre-checked; the items follow ViewMode declaration order,
        // which the OK handler relies on.
        builder.setSingleChoiceItems(items, editor.viewMode.ordinal(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Tapping a row only records it; a single-choice list does not dismiss the dialog
                // on selection.
                selection[0] = item;
            }
        });
        builder.setPositiveButton(getString(R.string.viewModeDialog_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Only OK commits the selection to the Editor.
                editor.viewMode = Editor.ViewMode.values()[selection[0]];
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireContext().getApplicationContext());
                // Saved as an ordinal; onViewCreated reads prefViewMode back with 0 as the
                // fallback.
                sp.edit().putInt("prefViewMode", editor.viewMode.ordinal()).apply();

                updateModeState();
                editor.refreshDisplay();

                // Normal format takes no decimal count, so the second dialog opens only for the
                // fixed, scientific and two engineering formats; its own OK stores
                // prefDisplayDecimals separately.
                if (editor.viewMode != Editor.ViewMode.MODE_NORMAL) {
                    openViewModeDecimalsDialog();
                }
                }
            }
        );

        // Cancel does nothing, leaving Editor.viewMode and the stored preference unchanged.
        builder.setNegativeButton(getString(R.string.viewModeDialog_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
            }
        }
    );

    builder.show();
    }

    /**
     * Called after every handled click, so the indicator follows hyp changes made through
     * Editor.onKeyPressed.
     */
    private void updateHypState() {
        if (editor.hypState == Keyboard.HypState.HYP_OFF) {
            hypView.setText("");
        }
        else {
            hypView.setText(getString(R.string.hypState_on));
        }
    }

    /**
     * Brings the key artwork and mode labels in line with the Editor and Solver. Thanks to the
     * prevCalcMode check, the 88 key and label images are reloaded only when the calc mode differs
     * from the one last drawn.
     */
    private void updateModeState() {
        // Suffix for the float-mode format label; for example, decimalPlaces 4 gives "(4)" after
        // the fixed, scientific or engineering name, while normal mode shows no suffix.
        String s = "(" + editor.decimalPlaces + ")";

        // Any change reloads images, even between two integer bases; every non-float mode gets the
        // same radix artwork.
        if (prevCalcMode != editor.solver.calcMode) {
            if (editor.solver.calcMode == Solver.CalcMode.MODE_FLOAT) {
                setFloatLayout();
            }
            else {
                setRadixLayout();
            }

            // Updated only after the artwork swap, so the next call compares against the mode now
            // on screen.
            prevCalcMode = editor.solver.calcMode;
        }

        if (editor.solver.calcMode == Solver.CalcMode.MODE_FLOAT) {
            if (editor.solver.angleMode == Solver.AngleMode.MODE_DEG) {
                angleModeView.setText(getString(R.string.angleMode_deg));
            }
            else if (editor.solver.angleMode == Solver.AngleMode.MODE_RAD) {
                angleModeView.setText(getString(R.string.angleMode_rad));
            }
            else {
                angleModeView.setText(getString(R.string.angleMode_grad));
            }

            if (editor.viewMode == Editor.ViewMode.MODE_NORMAL) {
                viewModeView.setText(getString(R.string.viewMode_normal));
            }
            else if (editor.viewMode == Editor.ViewMode.MODE_FIXED) {
                viewModeView.setText(getString(R.string.viewMode_fixed) + s);
            }
            else if (editor.viewMode == Editor.ViewMode.MODE_SCIENTIFIC) {
                viewModeView.setText(getString(R.string.viewMode_scientific) + s);
            }
            else if (editor.viewMode == Editor.ViewMode.MODE_ENGINEER) {
                viewModeView.setText(getString(R.string.viewMode_engineering) + s);
            }
            else {
                viewModeView.setText(getString(R.string.viewMode_engineeringSI) + s);
            }

            if (editor.solver.complexMode == Solver.ComplexMode.MODE_NORMAL) {
                complexModeView.setText(getString(R.string.complexMode_component));
            }
            else{
                complexModeView.setText(getString(R.string.complexMode_polar));
            }
        }
        else
        {
            // Angle unit and format do not apply in the integer modes, so both labels are blanked
            // and complexModeView shows the base instead.
            angleModeView.setText("");
            viewModeView.setText("");

            // The suffix is rebuilt from the bit width; for example, 16 bits gives "(16)".
            s = "(" + editor.solver.bitsCount + ")";

            String h;
            // Any calc mode other than binary, decimal or hex is shown with the octal label.
            if (editor.solver.calcMode == Solver.CalcMode.MODE_BIN) {
                h = getResources().getString(R.string.calcMode_bin) + s;
            }
            else if (editor.solver.calcMode == Solver.CalcMode.MODE_DEC) {
                h = getResources().getString(R.string.calcMode_dec) + s;
            }
            else if (editor.solver.calcMode == Solver.CalcMode.MODE_HEX) {
                h = getResources().getString(R.string.calcMode_hex) + s;
            }
            else {
                h = getResources().getString(R.string.calcMode_oct) + s;
            }

            complexModeView.setText(h);
        }
    }

    /**
     * Three-way indicator: off, on, or any other shift state, which is shown with the alpha label.
     */
    private void updateShiftState() {
        if (editor.shiftState == Keyboard.ShiftState.SHIFT_OFF) {
            shiftView.setText(getString(R.string.shiftState_off));
        }
        else if (editor.shiftState == Keyboard.ShiftState.SHIFT_ON) {
            shiftView.setText(getString(R.string.shiftState_on));
        }
        else {
            shiftView.setText(getString(R.string.shiftState_alpha));
        }
    }

    /**
     * Re-reads the preferences that need more than a stored field: the keep-screen-on flag, the
     * history limit and a history recall. Called at startup and when request code 1 returns OK.
     */
    public void applyPreferences() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireContext());

        // prefScreen is not among the keys seeded in onViewCreated, so the false fallback here
        // sets its first value.
        setKeepScreenOn(requireActivity(), sp.getBoolean("prefScreen", false));

        // prefHistory is stored as a string and parsed, so a non-numeric value throws
        // NumberFormatException here. onViewCreated seeds it with "20" first, so the "50" default
        // applies only if the key is absent.
        int a = Integer.parseInt(sp.getString("prefHistory", "50"));
        editor.setHistoryLimit(a);

        // Float and integer modes keep separate history positions. A position of 0 or more is
        // recalled into the Editor; -1 skips the recall.
        if (editor.solver.calcMode == Solver.CalcMode.MODE_FLOAT) {
            if (editor.floatHistoryIndex > -1) {
                editor.recallHistory();
            }
        }
        else if (editor.otherHistoryIndex > -1) {
            editor.recallHistory();
        }

        editor.refreshDisplay();
    }

    /**
     * Receives results from activities started for a result. Code 0 inserts a constant picked in
     * ConstantActivity at the cursor, and code 1 reapplies preferences. Non-OK results and any
     * other code change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case 0: //ConstantActivity
                if (resultCode == Activity.RESULT_OK) {
                    // If the Editor was not mid-entry, the old expression is cleared so the
                    // constant starts a new one; otherwise the constant joins the current entry at
                    // the cursor.
                    if (!editor.isEditing) {
                        editor.elements.clear();
                    }

                    editor.isEditing = true;

                    // A non-empty element extra names an Element constant and is converted with
                    // valueOf, which throws IllegalArgumentException for an unknown name. An empty
                    // one means the constant arrives as a numeric string in the value extra.
                    String element = intent.getStringExtra("element");
                    if (!element.equals("")) {
                        editor.insertElement(editor.cursorPos, Element.valueOf(element));
                    }
                    else {
                        String value = intent.getStringExtra("value");
                        // Each character is inserted at editor.cursorPos as one element, so
                        // "-1.5e3" yields NSIGN, N1, NDOT, N5, NEXP, N3 in that order of
                        // insertion. Characters outside the listed set are skipped.
                        for (int i = 0; i < value.length(); i++) {
                            switch (value.charAt(i)) {
                                case '0':
                                    editor.insertElement(editor.cursorPos, Element.N0);
                                    break;
                                case '1':
                                    editor.insertElement(editor.cursorPos, Element.N1);
                                    break;
                                case '2':
                                    editor.insertElement(editor.cursorPos, Element.N2);
                                    break;
                                case '3':
                                    editor.insertElement(editor.cursorPos, Element.N3);
                                    break;
                                case '4':
                                    editor.insertElement(editor.cursorPos, Element.N4);
                                    break;
                                case '5':
                                    editor.insertElement(editor.cursorPos, Element.N5);
                                    break;
                                case '6':
                                    editor.insertElement(editor.cursorPos, Element.N6);
                                    break;
                                case '7':
                                    editor.insertElement(editor.cursorPos, Element.N7);
                                    break;
                                case '8':
                                    editor.insertElement(editor.cursorPos, Element.N8);
                                    break;
                                case '9':
                                    editor.insertElement(editor.cursorPos, Element.N9);
                                    break;
                                case '.':
                                    editor.insertElement(editor.cursorPos, Element.NDOT);
                                    break;
                                case '-':
                                    editor.insertElement(editor.cursorPos, Element.NSIGN);
                                    break;
                                case 'e':
                                    editor.insertElement(editor.cursorPos, Element.NEXP);
                                    break;
                            }
                        }
                    }

                    // The history position goes back to 0 for the active mode's history, and
                    // errorPos is reset to -1 before the display is redrawn.
                    editor.isEditing = true;
                    if (editor.solver.calcMode == Solver.CalcMode.MODE_FLOAT) {
                        editor.floatHistoryIndex = 0;
                    }
                    else {
                        editor.otherHistoryIndex = 0;
                    }

                    editor.errorPos = -1;
                    editor.refreshDisplay();
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    applyPreferences();
                }
                break;
        }
    }

    /**
     * Handles every key tap. A few shifted keys in the first upper row, and one unshifted key in
     * float mode, are handled here by opening a dialog or activity. Every other key is matched
     * against both button grids and forwarded to the Editor with its column, row and keyboard.
     * Unless the constant key returns early, the indicators are refreshed at the end.
     */
    @Override
    public void onClick(View view) {
        // In float mode, shift plus the first row's second, third or fourth key opens the angle,
        // view or complex dialog; in the integer modes, shift plus its fifth key opens the bit
        // dialog. Shift is cleared at once so the keyboard does not stay shifted after the dialog.
        if (view == buttonsTop[1][0] && editor.shiftState == Keyboard.ShiftState.SHIFT_ON && editor.solver.calcMode == Solver.CalcMode.MODE_FLOAT) {
            openAngleModeDialog();
            editor.shiftState = Keyboard.ShiftState.SHIFT_OFF;
        }
        else if (view == buttonsTop[2][0] && editor.shiftState == Keyboard.ShiftState.SHIFT_ON && editor.solver.calcMode == Solver.CalcMode.MODE_FLOAT) {
            openViewModeDialog();
            editor.shiftState = Keyboard.ShiftState.SHIFT_OFF;
        }
        else if (view == buttonsTop[3][0] && editor.shiftState == Keyboard.ShiftState.SHIFT_ON && editor.solver.calcMode == Solver.CalcMode.MODE_FLOAT) {
            openComplexModeDialog();
            editor.shiftState = Keyboard.ShiftState.SHIFT_OFF;
        }
        else if (view == buttonsTop[4][0] && editor.shiftState == Keyboard.ShiftState.SHIFT_ON && editor.solver.calcMode != Solver.CalcMode.MODE_FLOAT) {
            openBitModeDialog();
            editor.shiftState = Keyboard.ShiftState.SHIFT_OFF;
        }
        else if (view == buttonsTop[5][0] && editor.shiftState == Keyboard.ShiftState.SHIFT_ON) {
            editor.shiftState = Keyboard.ShiftState.SHIFT_OFF;
        }
        else if (view == buttonsTop[4][1] && editor.shiftState == Keyboard.ShiftState.SHIFT_OFF && editor.solver.calcMode == Solver.CalcMode.MODE_FLOAT) {
            startActivityForResult(new Intent(requireContext(), ConstantActivity.class), 0);
            editor.shiftState = Keyboard.ShiftState.SHIFT_OFF;
            updateShiftState();
            updateHypState();
            updateModeState();
            return;
        }
        else {
            // Keys are found by comparing references over every grid cell; each button is a
            // distinct object, so a tap matches at most one cell and reaches onKeyPressed once.
            for (int i = 0; i < 6; i++) {
                for (int j = 0; j < 4; j++) {
                    if (view == buttonsTop[i][j]) {
                        editor.onKeyPressed(i, j, Keyboard.KeyboardType.KEYBOARD_TOP);
                    }
                }
            }

            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 4; j++) {
                    if (view == buttonsBottom[i][j]) {
                        editor.onKeyPressed(i, j, Keyboard.KeyboardType.KEYBOARD_BOTTOM);
                        break;
                    }
                }
            }
        }

        updateShiftState();
        updateHypState();
        updateModeState();
    }

    /**
     * Inflates only the XML shell; createLayout adds the keys in onViewCreated.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.calc_activity_main, container, false);
    }

    /**
     * When prefLongpress is on, a long press acts as shift plus the key: shift is forced on and
     * the press goes through onClick. Returning true consumes the press so no plain click follows;
     * with the preference off, returning false lets the normal click run on release.
     */
    @Override
    public boolean onLongClick(View view) {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireContext());
    if (sp.getBoolean("prefLongpress", false)) {
        editor.shiftState = Keyboard.ShiftState.SHIFT_ON;
        onClick(view);
        return true;
        }

        return false;
    }

    /**
     * Vibrates for 20 ms when the finger goes down and prefFeedback is on; returning false leaves
     * the event to the button, so clicks and long presses still fire.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the down action vibrates, so one press gives one pulse however many move events
        // follow.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireContext());
            if (sp.getBoolean("prefFeedback", false)) {
                Vibrator v = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
                long time = 20;
                v.vibrate(time);
            }
        }

        return false;
    }

    /**
     * The order of startup steps matters. Preferences are seeded first, then the keys are built
     * and given float artwork. Next the Editor is created around the display and result views and
     * loaded with the stored modes, and finally the indicators are drawn.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PackageManager manager = requireContext().getPackageManager();
        try {
            appVersion = manager.getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (NameNotFoundException e) {
            // Intentionally ignored.
        }

        // Each write below reads the key with a default and writes the result back, so a missing
        // key gets its default and an existing user value is kept. Long press and vibration
        // therefore start out on, even though their handlers read them with false as the fallback.
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireContext());

        //first start preferences
        sp.edit().putString("prefDecimal", sp.getString("prefDecimal", ".")).apply();
        sp.edit().putString("prefGroup", sp.getString("prefGroup", "0")).apply();
        sp.edit().putInt("prefComplexMode", sp.getInt("prefComplexMode", 0)).apply();
        sp.edit().putBoolean("prefFeedback", sp.getBoolean("prefFeedback", true)).apply();
        sp.edit().putBoolean("prefLongpress", sp.getBoolean("prefLongpress", true)).apply();

        sp.edit().putInt("prefAngleMode", sp.getInt("prefAngleMode", 0)).apply();
        sp.edit().putInt("prefDisplayMode", sp.getInt("prefDisplayMode", 0)).apply();
        sp.edit().putInt("prefDisplayDecimals", sp.getInt("prefDisplayDecimals", 1)).apply();

        sp.edit().putInt("prefComplexMode", sp.getInt("prefComplexMode", 0)).apply();
        sp.edit().putInt("prefBitsCount", sp.getInt("prefBitsCount", 32)).apply();

        // History size is kept as a string; applyPreferences parses it with Integer.parseInt.
        sp.edit().putString("prefHistory", sp.getString("prefHistory", "20")).apply();

        // Must come before setFloatLayout, which fills the image arrays createLayout allocates.
        createLayout(view);
        setFloatLayout();
        // Records the artwork just applied, so updateModeState reloads images only if the Editor's
        // calc mode is not float.
        prevCalcMode = Solver.CalcMode.MODE_FLOAT;
        eventHandlers();

        resultView = (EditText)view.findViewById(R.id.resultView);
        // The Editor needs the display and result views, so it is built after createLayout and the
        // result lookup.
        editor = new Editor(requireActivity(), display, resultView);
        // Stored ordinals are turned back into enum constants by position; an ordinal outside the
        // enum's range would throw ArrayIndexOutOfBoundsException.
        editor.solver.angleMode = Solver.AngleMode.values()[sp.getInt("prefAngleMode", 0)];
        editor.decimalPlaces = sp.getInt("prefDisplayDecimals", 1);
        // prefViewMode is not among the seeded keys, so 0 selects the first ViewMode constant
        // until the view dialog stores a choice.
        editor.viewMode = Editor.ViewMode.values()[sp.getInt("prefViewMode", 0)];

        editor.solver.complexMode = Solver.ComplexMode.values()[sp.getInt("prefComplexMode", 0)];
        // Read back as the raw bit count written by the bit dialog, or 32 when never set.
        editor.solver.bitsCount = sp.getInt("prefBitsCount", 32);

        // Must run after the Editor exists, since it sets the history limit and may recall history
        // into it.
        applyPreferences();
        updateShiftState();
        updateModeState();
    }

    /**
     * Lists 0 to 10 decimal places with a sample for each, pre-checks the current count, and
     * commits only on OK, storing the count under prefDisplayDecimals.
     */
    public void openViewModeDecimalsDialog() {
        final CharSequence[] items = new CharSequence[11];
        // One-element array for the same capture reason as in the view-mode dialog; it starts at
        // the current count, so OK without a tap keeps it.
        final int[] selection = {editor.decimalPlaces};

        String a = "0.";
        // Each item shows its count and a sample with that many zeros after the point: "(0) 0.",
        // "(1) 0.0", "(2) 0.00", and so on up to "(10)" with ten zeros.
        for (int i = 0; i < 11; i++) {
            items[i] = "(" + i + ") " + a;
            a += "0";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(getString(R.string.viewDecimalsDialog_title));
        // Pre-checks the current count; the items are in count order, so an item's index equals
        // its count.
        builder.setSingleChoiceItems(items, editor.decimalPlaces, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                selection[0] = item;
            }
        }
    );

    builder.setPositiveButton(getString(R.string.viewDecimalsDialog_ok), new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int item) {
            // The chosen index is the number of places itself, so no mapping is needed.
            editor.decimalPlaces = selection[0];
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(requireContext().getApplicationContext());
            sp.edit().putInt("prefDisplayDecimals", editor.decimalPlaces).apply();

            updateModeState();
            editor.refreshDisplay();
        }
    }
    );

    builder.setNegativeButton(getString(R.string.viewDecimalsDialog_cancel), new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int item) {
        }
    }
    );

    builder.show();
    }

    /**
     * Loads the float-mode artwork onto every key and label. Each switch key is row * columns +
     * column; for example, row 2, column 3 in the upper block gives 2 * 6 + 3 = 15, whose drawable
     * suffix is row+1 then column+1, here 34. Cells with no case keep the image they had.
     */
    public void setFloatLayout() {
        for (int layoutIndex = 0; layoutIndex < 8; layoutIndex++) {
            if (layoutIndex % 2 == 0) {
                for (int i = 0; i < 6; i++) {
                    switch ((layoutIndex >> 1) * 6 + i) {
                        case 0:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_11);
                            break;
                        case 1:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_12);
                            break;
                        case 2:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_13);
                            break;
                        case 3:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_14);
                            break;
                        case 4:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_15);
                            break;
                        case 5:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_16);
                            break;
                        case 6:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_21);
                            break;
                        case 7:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_22);
                            break;
                        case 8:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_23);
                            break;
                        case 9:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_24);
                            break;
                        case 10:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_25);
                            break;
                        case 11:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_26);
                            break;
                        case 12:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_31);
                            break;
                        case 13:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_32);
                            break;
                        case 14:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_33);
                            break;
                        case 15:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_34);
                            break;
                        case 16:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_35);
                            break;
                        case 17:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_36);
                            break;
                        case 18:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_41);
                            break;
                        case 19:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_42);
                            break;
                        case 20:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_43);
                            break;
                        case 21:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_44);
                            break;
                        case 22:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_45);
                            break;
                    }
                }
            }
            else {
                // Every upper key cell from 0 to 23 has a case, so all 24 keys get an image.
                for (int i = 0; i < 6; i++) {
                    switch ((layoutIndex >> 1) * 6 + i) {
                        case 0:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_11);
                            break;
                        case 1:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_12);
                            break;
                        case 2:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_13);
                            break;
                        case 3:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_14);
                            break;
                        case 4:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_15);
                            break;
                        case 5:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_16);
                            break;
                        case 6:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_21);
                            break;
                        case 7:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_22);
                            break;
                        case 8:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_23);
                            break;
                        case 9:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_24);
                            break;
                        case 10:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_25);
                            break;
                        case 11:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_26);
                            break;
                        case 12:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_31);
                            break;
                        case 13:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_32);
                            break;
                        case 14:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_33);
                            break;
                        case 15:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_34);
                            break;
                        case 16:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_35);
                            break;
                        case 17:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_36);
                            break;
                        case 18:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_41);
                            break;
                        case 19:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_42);
                            break;
                        case 20:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_43);
                            break;
                        case 21:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_44);
                            break;
                        case 22:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_45);
                            break;
                        case 23:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_46);
                            break;
                    }
                }
            }
        }

        // Lower label cells 0, 3, 4, 10, 11 and 12 have no case and keep their current image.
        for (int layoutIndex = 0; layoutIndex < 8; layoutIndex++) {
            if (layoutIndex % 2 == 0) {
                for (int i = 0; i < 5; i++) {
                    // Lower cells are numbered row * 5 + column; for example, row 3, column 4 is
                    // 19, which maps to shift_bottom_45.
                    switch ((layoutIndex >> 1) * 5 + i) {
                        case 1:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_12);
                            break;
                        case 2:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_13);
                            break;
                        case 5:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_21);
                            break;
                        case 6:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_22);
                            break;
                        case 7:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_23);
                            break;
                        case 8:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_24);
                            break;
                        case 9:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_25);
                            break;
                        case 13:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_34);
                            break;
                        case 14:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_35);
                            break;
                        case 15:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_41);
                            break;
                        case 16:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_42);
                            break;
                        case 17:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_43);
                            break;
                        case 18:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_44);
                            break;
                        case 19:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_45);
                            break;
                    }
                }
            }
            else {
                // All 20 lower key cells have a case.
                for (int i = 0; i < 5; i++) {
                    switch ((layoutIndex >> 1) * 5 + i) {
                        case 0:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_11);
                            break;
                        case 1:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_12);
                            break;
                        case 2:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_13);
                            break;
                        case 3:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_14);
                            break;
                        case 4:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_15);
                            break;
                        case 5:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_21);
                            break;
                        case 6:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_22);
                            break;
                        case 7:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_23);
                            break;
                        case 8:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_24);
                            break;
                        case 9:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_25);
                            break;
                        case 10:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_31);
                            break;
                        case 11:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_32);
                            break;
                        case 12:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_33);
                            break;
                        case 13:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_34);
                            break;
                        case 14:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_35);
                            break;
                        case 15:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_41);
                            break;
                        case 16:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_42);
                            break;
                        case 17:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_43);
                            break;
                        case 18:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_44);
                            break;
                        case 19:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_45);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Adds or clears FLAG_KEEP_SCREEN_ON on the host activity's window, so the setting covers the
     * whole window, not only this fragment's views.
     */
    public void setKeepScreenOn(Activity activity, boolean isKeepScreenOn) {
    if (isKeepScreenOn) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}

    /**
     * Integer-mode counterpart of setFloatLayout, with the same cell numbering. It keeps the float
     * artwork for the first upper key row, the upper labels 0, 5, 21 and 22, and the upper keys 20
     * to 23. It swaps most other upper cells for r_-prefixed drawables.
     */
    public void setRadixLayout() {
        for (int layoutIndex = 0; layoutIndex < 8; layoutIndex++) {
            if (layoutIndex % 2 == 0) {
                for (int i = 0; i < 6; i++) {
                    switch ((layoutIndex >> 1) * 6 + i) {
                        case 0:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_11);
                            break;
                        case 1:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_12);
                            break;
                        case 2:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_13);
                            break;
                        case 3:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_14);
                            break;
                        case 4:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_15);
                            break;
                        case 5:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_16);
                            break;
                        case 6:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_21);
                            break;
                        case 7:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_22);
                            break;
                        case 8:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_23);
                            break;
                        case 9:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_24);
                            break;
                        case 10:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_25);
                            break;
                        case 11:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_26);
                            break;
                        case 12:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_31);
                            break;
                        case 13:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_32);
                            break;
                        case 14:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_33);
                            break;
                        case 15:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_34);
                            break;
                        case 16:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_35);
                            break;
                        case 17:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_36);
                            break;
                        case 18:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_41);
                            break;
                        case 19:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_42);
                            break;
                        case 20:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_top_43);
                            break;
                        case 21:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_44);
                            break;
                        case 22:
                            imagesTopShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_top_45);
                            break;
                    }
                }
            }
            else {
                for (int i = 0; i < 6; i++) {
                    switch ((layoutIndex >> 1) * 6 + i) {
                        case 0:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_11);
                            break;
                        case 1:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_12);
                            break;
                        case 2:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_13);
                            break;
                        case 3:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_14);
                            break;
                        case 4:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_15);
                            break;
                        case 5:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_16);
                            break;
                        case 6:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_top_21);
                            break;
                        case 7:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_top_22);
                            break;
                        case 8:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_top_23);
                            break;
                        case 9:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_top_24);
                            break;
                        case 10:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_top_25);
                            break;
                        case 11:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_top_26);
                            break;
                        case 12:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_top_31);
                            break;
                        case 13:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_top_32);
                            break;
                        case 14:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_top_33);
                            break;
                        case 15:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_top_34);
                            break;
                        case 16:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_top_35);
                            break;
                        case 17:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_top_36);
                            break;
                        case 18:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_top_41);
                            break;
                        case 19:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_top_42);
                            break;
                        case 20:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_43);
                            break;
                        case 21:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_44);
                            break;
                        case 22:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_45);
                            break;
                        case 23:
                            buttonsTop[i][layoutIndex >> 1].setImageResource(R.drawable.button_top_46);
                            break;
                    }
                }
            }
        }

        // In the lower labels, cells 1, 2, 5, 6, 7, 15, 16 and 17 are blanked, cell 18 gets an r_
        // image, and the rest match float mode; cells with no case keep their current image. Among
        // the lower keys, only 16 and 18 differ from float mode.
        for (int layoutIndex = 0; layoutIndex < 8; layoutIndex++) {
            if (layoutIndex % 2 == 0) {
                for (int i = 0; i < 5; i++) {
                    switch ((layoutIndex >> 1) * 5 + i) {
                        case 1:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_blank);
                            break;
                        case 2:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_blank);
                            break;
                        case 5:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_blank);
                            break;
                        case 6:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_blank);
                            break;
                        case 7:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_blank);
                            break;
                        case 8:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_24);
                            break;
                        case 9:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_25);
                            break;
                        case 13:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_34);
                            break;
                        case 14:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_35);
                            break;
                        case 15:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_blank);
                            break;
                        case 16:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_blank);
                            break;
                        case 17:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_blank);
                            break;
                        case 18:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.r_shift_bottom_44);
                            break;
                        case 19:
                            imagesBottomShift[i][layoutIndex >> 1].setImageResource(R.drawable.shift_bottom_45);
                            break;
                    }
                }
            }
            else {
                for (int i = 0; i < 5; i++) {
                    switch ((layoutIndex >> 1) * 5 + i) {
                        case 0:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_11);
                            break;
                        case 1:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_12);
                            break;
                        case 2:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_13);
                            break;
                        case 3:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_14);
                            break;
                        case 4:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_15);
                            break;
                        case 5:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_21);
                            break;
                        case 6:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_22);
                            break;
                        case 7:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_23);
                            break;
                        case 8:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_24);
                            break;
                        case 9:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_25);
                            break;
                        case 10:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_31);
                            break;
                        case 11:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_32);
                            break;
                        case 12:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_33);
                            break;
                        case 13:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_34);
                            break;
                        case 14:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_35);
                            break;
                        case 15:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_41);
                            break;
                        case 16:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_bottom_42);
                            break;
                        case 17:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_43);
                            break;
                        case 18:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.r_button_bottom_44);
                            break;
                        case 19:
                            buttonsBottom[i][layoutIndex >> 1].setImageResource(R.drawable.button_bottom_45);
                            break;
                    }
                }
            }
        }
    }
}
