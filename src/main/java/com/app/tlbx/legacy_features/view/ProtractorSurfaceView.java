/*
 * Camera preview surface for the protractor screen. Creating the surface opens the camera, picks a
 * preview size once and stores it on the hosting ProtractorActivity; destroying the surface
 * releases the camera. The one-argument constructor reads the display size that getBestPreviewSize
 * matches against and registers this view as its own surface callback. The attribute constructor
 * does neither, so only views built with the first constructor open the camera.
 */
package com.app.tlbx.legacy_features.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.protractor.ProtractorActivity;

import java.util.ArrayList;
import java.util.List;

public class ProtractorSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;
    private Camera camera;
    private Context context;
    private int viewHeight = 0;
    private int viewWidth = 0;


    public ProtractorSurfaceView(Context context) {
        super(context);

        this.context = context;
        // The context must be a ProtractorActivity; this cast and the later ones fail otherwise.
        Display d = ((ProtractorActivity) context).getWindowManager().getDefaultDisplay();
        viewWidth = d.getWidth();
        viewHeight = d.getHeight();
        holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public ProtractorSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the activity's previewSizeList, which surfaceCreated fills before calling this. It
     * prefers the smallest size whose width:height equals the display's height:width and that has
     * at least as many pixels as the display; for example, a 1080 by 1920 display accepts 1920 by
     * 1080. Otherwise it returns the closest ratio among sizes above 80% of the display's pixels.
     */
    public Camera.Size getBestPreviewSize() {
        List<Camera.Size> sizeList = ((ProtractorActivity) context).previewSizeList;
        int displayHeight = this.viewHeight;
        int displayWidth = this.viewWidth;

        float targetRatio = displayHeight / (float) displayWidth * 1.0f;
        float minPixels = displayHeight * displayWidth;
        List<Float> diffs = new ArrayList<Float>(5);
        List<Float> pixels = new ArrayList<Float>(5);
        List<Integer> possbleSizes = new ArrayList<Integer>(5);

        // match screen ratio
        int index = 0;
        for (int i = 0; i < sizeList.size(); i++) {
            int x = sizeList.get(i).width;
            int y = sizeList.get(i).height;
            float ratio = x / (float) y * 1.0f;
            diffs.add(Math.abs(ratio - targetRatio));
            float screenPixels = x * y;
            pixels.add(screenPixels);
            // Cross-multiplied in integers, so the ratio test is exact rather than a float
            // comparison.
            if ((x * displayWidth) == (y * displayHeight) && screenPixels >= minPixels) {
                possbleSizes.add(i);
            }
        }
        if (possbleSizes.size() > 0) {
            int ignoreFactor = possbleSizes.get(0);
            for (int i = 1; i < possbleSizes.size(); i++) {
                int p =  possbleSizes.get(i);
                if (pixels.get(p) < pixels.get(ignoreFactor)) {
                    ignoreFactor = p;
                }
            }
            return sizeList.get(ignoreFactor);
        }

        // no exact ratio match: closest ratio among sizes with enough pixels
        int ignoreFactor = index;
        for (int i = 1; i < sizeList.size(); i++) {
            // The search starts from entry 0, which is never checked against the pixel threshold
            // and is returned when no later entry qualifies.
            if ((pixels.get(i) > 0.8f * minPixels) && diffs.get(i) < diffs.get(ignoreFactor)) {
                ignoreFactor = i;
            }

        }

        return sizeList.get(ignoreFactor);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            Camera.Parameters params = camera.getParameters();
            // The size is chosen only while either stored dimension is 0; later surfaces reuse the
            // stored size.
            if (((ProtractorActivity)context).previewSizeWidth == 0 || ((ProtractorActivity)context).previewSizeHeight == 0) {
                ((ProtractorActivity) context).previewSizeList = params.getSupportedPreviewSizes();
                Camera.Size bestSize = getBestPreviewSize();
                ((ProtractorActivity) context).previewSizeWidth = bestSize.width;
                ((ProtractorActivity) context).previewSizeHeight = bestSize.height;
                ((ProtractorActivity) context).recordUsedPreviewSize();
            }

            params.setPreviewSize(((ProtractorActivity) context).previewSizeWidth, ((ProtractorActivity) context).previewSizeHeight);

            camera.setParameters(params);
            camera.startPreview();
        } catch (Exception ex) {
            if (camera != null) {
                camera.release();
                camera = null;
                ex.printStackTrace();
            }
            Toast.makeText(context, context.getString(R.string.fail_to_connect_to_camera), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops the preview before releasing; camera stays null until the next surfaceCreated.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
