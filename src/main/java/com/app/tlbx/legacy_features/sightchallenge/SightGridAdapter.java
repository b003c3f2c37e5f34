/*
 * Supplies the cells of a square sight-challenge grid to an AdapterView: gridSize * gridSize image
 * cells, all tinted one random dark color except the one at selectedPosition, which gets that
 * color at slightly lower alpha. The constructor fixes the mode, the color and the shared image
 * once. getView then sizes each cell from the screen width and picks its image per mode. Items
 * carry no data, so getItem is always null and getItemId always 0.
 */
package com.app.tlbx.legacy_features.sightchallenge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.app.tlbx.legacy_features.R;

import java.util.Random;

public class SightGridAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private int gridSize;
    private int selectedPosition;
    int red;
    int green;
    int blue;
    int mode;
    int imageIndex;
    int highlightColor;
    int fillColor;
    int[] imageIds;
    Random random = new Random();

    public SightGridAdapter(Context cont, int mGridSize, int mSelectedPosition, int[] mImageIds, int mMode) {
        red = green = blue = 0;
        imageIndex = 0;
        imageIds = mImageIds;
        mode = mMode;

        // Mode 3 is resolved once here to 1 or 2 at random, so the whole grid uses a single mode.
        if (mode == 3) {
            mode = random.nextInt(2) + 1;
        }

        //random the colors
        red = randomInRange(1, 100);
        // Each channel falls in 1..100 inclusive, so the tint stays dark.
        green = randomInRange(1, 100);
        blue = randomInRange(1, 100);

        //random the image
        imageIndex = random.nextInt(imageIds.length);

        //highlight color darkness
        int alphaValue = 230;
        // Alpha is 230 plus the grid size, up to 245: a grid of 10 gives 240 and a grid of 20
        // gives 245, so the odd cell comes closer to the others as grids grow.
        if (mGridSize < 15) {
            alphaValue += mGridSize;
        } else {
            alphaValue += 15;
        }

        fillColor = Color.argb(255, red, green, blue);
        highlightColor = Color.argb(alphaValue, red, green, blue);

        inflater = (LayoutInflater) cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context = cont;
        gridSize = mGridSize;
        selectedPosition = mSelectedPosition;
    }

    private int getCellSize() {
        DisplayMetrics dp = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dp);
        // Uses the full display width less 15 pixels, not the width of the parent view.
        return dp.widthPixels - 15;
    }

    private int randomInRange(int min, int max) {
        // Inclusive on both ends: (1, 100) yields 1 + nextInt(100), i.e. 1 to 100.
        return min + random.nextInt(max - min + 1);
    }

    @Override
    public int getCount() {
        return gridSize * gridSize;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View grid;
        grid = inflater.inflate(R.layout.item_grid_sight_challenge, null);
        ImageView svTextView = grid.findViewById(R.id.sv);

        switch (mode) {
            case 1: //Same icon
                svTextView.setImageResource(imageIds[imageIndex]);
                break;
            case 2: //Random icons
                // Chosen anew on every getView call, so rebinding a cell can show a different
                // icon.
                int randIndex = random.nextInt(imageIds.length);
                svTextView.setImageResource(imageIds[randIndex]);
                break;
        }

        // E.g. a 1080-pixel-wide screen with a grid of 10: (1080 - 15) / 10 = 106, so each cell is
        // 95 by 95 pixels.
        int x = getCellSize() / gridSize;
        svTextView.setLayoutParams(new AbsListView.LayoutParams(x - 11, x - 11));
        if (i == selectedPosition) {
            // SRC_IN keeps the icon's shape and replaces its pixels with the tint, so the target
            // differs from the other cells only in alpha.
            svTextView.setColorFilter(highlightColor, PorterDuff.Mode.SRC_IN);
        } else {
            svTextView.setColorFilter(Color.rgb(red, green, blue), PorterDuff.Mode.SRC_IN);
        }

        return svTextView;
    }
}
