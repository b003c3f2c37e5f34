/*
 * Builds the pen picker entirely in code. It has one square swatch per palette colour, and a tap
 * on one selects that colour in the palette and closes the dialog. A seek bar below changes the
 * brush size of magicDraw while it moves.
 */
package com.app.tlbx.legacy_features.paintingcanvas;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.app.tlbx.legacy_features.R;

/**
 * The pen picker that PaintingCanvasFragment opens: the palette's swatches,
 * one of which becomes the pen's colour, and the pen's size (1 to 50).
 */
public class PenPickerDialog extends Dialog {

    public PenPickerDialog(Activity activity, ColorPalette palette, MagicDraw magicDraw) {
        super(activity);
        setTitle(R.string.tools_canvas_paint_color);
        // 40 dp in pixels, e.g. 80 px at density 2.
        int side = (int) (40 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout swatches = new LinearLayout(activity);
        for (int i = 0; i < palette.colors.length; i++) {
            // A final copy of i for the click lambda to capture.
            final int index = i;
            View swatch = new View(activity);
            swatch.setBackgroundColor(palette.colors[i]);
            swatch.setTag(i);
            swatch.setOnClickListener(v -> {
                palette.setSelected(index);
                dismiss();
            });
            swatches.addView(swatch, new LinearLayout.LayoutParams(side, side));
        }
        content.addView(swatches);
        SeekBar size = new SeekBar(activity);
        // Progress 0 to 49 plus one gives sizes 1 to 50, so the brush never gets size 0; the
        // default size 8 shows as progress 7.
        size.setMax(49);
        size.setProgress(magicDraw.brush.size - 1);
        // Attached after setProgress, so opening the dialog does not itself change the size; a new
        // size applies to strokes begun afterwards, since each stroke copies the brush size when
        // it starts.
        size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                magicDraw.setBrushSize(progress + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        content.addView(size, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }
}
