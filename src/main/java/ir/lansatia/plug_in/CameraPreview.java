/*
 * Layout that shows a camera preview in a SurfaceView child, sized to keep the preview's aspect
 * ratio inside the layout. setCamera stores the camera, sets its display rotation and reads its
 * supported sizes, and the next onMeasure picks previewSize from that list. attachSurfaceView adds
 * the child and registers the callbacks. surfaceCreated points the camera at the surface,
 * surfaceChanged applies previewSize and starts the preview, and surfaceDestroyed stops it.
 */
package ir.lansatia.plug_in;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.List;

/** A basic Camera preview class */
public class CameraPreview extends RelativeLayout
		implements
			SurfaceHolder.Callback
{
	SurfaceHolder holder;
	Camera camera;
	/**
	 * Raw list read from the camera's parameters. It stays null until setCamera gets a camera, and
	 * while it is null onMeasure picks no size.
	 */
	List supportedPreviewSizes;
	/**
	 * Chosen in onMeasure and read by both onLayout and surfaceChanged. surfaceChanged uses it
	 * without a null check, so a measure pass with a camera set must come first.
	 */
	Camera.Size previewSize;
	SurfaceView surfaceView;

	public CameraPreview(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		surfaceView = new SurfaceView(context);
	}

	/**
	 * Prefers sizes whose width/height ratio is within 0.1 of the view's, taking the one whose
	 * height is closest to the view height. If none qualifies, it takes the closest height
	 * regardless of ratio. For a 1920x1080 view (ratio 1.78) offered 1280x720, 1920x1080 and
	 * 640x480, the last is skipped for its 1.33 ratio and 1920x1080 wins with a height difference
	 * of 0. It returns null for a null or empty list.
	 */
	private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes,
			int width, int height)
	{
		final double ASPECT_TOLERANCE = 0.1;
		double targetRatio = (double) width
				/ (double) height;
		if (sizes == null)
			return null;

		Camera.Size optimalSize = null;
		double minDiff = Double.MAX_VALUE;

		int targetHeight = height;

		// Try to find an size match aspect ratio and size
		for (Camera.Size size : sizes)
		{
			double ratio = (double) (size.width) / (double) (size.height);
			if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
				continue;
			if (Math.abs(
					size.height - targetHeight) < minDiff)
			{
				optimalSize = size;
				minDiff = Math.abs(size.height
						- targetHeight);
			}
		}

		// Cannot find the one match the aspect ratio, ignore the
		// requirement
		if (optimalSize == null)
		{
			minDiff = Double.MAX_VALUE;
			for (Camera.Size size : sizes)
			{
				if (Math.abs(size.height
						- targetHeight) < minDiff)
				{
					optimalSize = size;
					minDiff = Math.abs(
							size.height - targetHeight);
				}
			}
		}
		return optimalSize;
	}

	public void setCamera(Camera camera, int rotation)
	{
		// The rotation goes straight to setDisplayOrientation, and requestLayout triggers a new
		// measure so previewSize is chosen from the fresh list. A null camera only clears the
		// field.
		this.camera = camera;
		if (this.camera != null)
		{
			this.camera.setDisplayOrientation(rotation);
			supportedPreviewSizes = this.camera.getParameters()
					.getSupportedPreviewSizes();
			requestLayout();

		}
	}

	public void attachSurfaceView()
	{
		addView(surfaceView);
		// Install a SurfaceHolder.Callback so we get notified when the
		// underlying surface is created and destroyed.
		holder = surfaceView.getHolder();
		holder.addCallback(this);
		// Push-buffer is the surface type used by the legacy Camera preview; newer platforms set
		// it automatically.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	public void detachSurfaceView()
	{
		// Removes only the child; the holder callback and the camera stay as they are.
		removeView(surfaceView);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		// Only the first child is positioned, and only when the bounds changed.
		if (changed && getChildCount() > 0)
		{
			final View child = getChildAt(0);

			int previewWidth = r - l;
			int previewHeight = b - t;
			if (previewSize != null)
			{
				// Width and height are swapped, so the camera size is treated as landscape shown
				// in an upright frame.
				previewWidth = previewSize.height;
				previewHeight = previewSize.width;
			}

			// This cross-multiplied test is true when the preview's width/height ratio is at least
			// the layout's. The child then fills the width and is centered vertically. A 1080x1920
			// layout with a 1920x1080 size gives 1080*1920 on both sides, so the child height is
			// 1920*1080/1080 = 1920 and it fills the layout exactly.
			if (previewWidth * (b - t) >= (r - l) * previewHeight)
			{
				if (previewWidth == 0)
				{
					Log.w("CameraPreview", "Error onLayout(): Avoiding division by zero (previewWidth)");
					return;
				}
				final int scaledChildHeight = previewHeight * (r - l) / previewWidth;
				child.layout(0, (b - t - scaledChildHeight) / 2, r - l, (b - t + scaledChildHeight) / 2);

				Log.i("CameraPreview", "onLayout() scaledPreview -> l:0, t:" + (b - t - scaledChildHeight) / 2 + ", r:" + (r - l) + ", b:" + (b - t + scaledChildHeight) / 2);
			}
			else
			{
				// Otherwise the child fills the height and is centered horizontally. A 1000x1000
				// layout with a 640x480 size gives pw 480 and ph 640, so the child width is
				// 480*1000/640 = 750 and it spans 125 to 875.
				if (previewHeight == 0)
				{
					Log.w("CameraPreview", "Error onLayout(): Avoiding division by zero (previewHeight)");
					return;
				}
				final int scaledChildWidth = previewWidth * (b - t) / previewHeight;
				child.layout((r - l - scaledChildWidth) / 2, 0, (r - l + 1 + scaledChildWidth) / 2, b - t);

				Log.i("CameraPreview", "onLayout() scaledPreview -> l:" + (r - l - scaledChildWidth) / 2 + ", t:0, r:" + (r - l + scaledChildWidth) / 2 + ", b:" + (b - t));
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Takes whatever size the parent allows rather than a size derived from the camera, then
		// picks a preview size to fit it.
		final int width = resolveSize(getSuggestedMinimumWidth(),
				widthMeasureSpec);
		final int height = resolveSize(getSuggestedMinimumHeight(),
				heightMeasureSpec);
		setMeasuredDimension(width, height);

		if (supportedPreviewSizes != null)
			previewSize = getOptimalPreviewSize(
					supportedPreviewSizes, width, height);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format,
			int w, int h)
	{
		// Now that the size is known, set up the camera parameters
		// and begin the preview.
		if (camera != null)
		{
			Camera.Parameters parameters = camera.getParameters();

			// previewSize comes from the last onMeasure, and requestLayout then repositions the
			// child for it. Failures in setParameters or startPreview are logged, not thrown.
			parameters.setPreviewSize(previewSize.width,
					previewSize.height);

			requestLayout();

			try
			{
				camera.setParameters(parameters);
				camera.startPreview();
			} catch (Exception e)
			{
				Log.e("CameraPreview", "Error in surfaceChanged(): " + e.getMessage());
			}
		}
		Log.i("CameraPreview", "surfaceChanged(): " + camera);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		// The Surface has been created, now tell the camera where to
		// draw the preview.
		try
		{
			// Without a camera the surface is left unused; surfaceChanged checks for a camera too.
			if (camera != null)
				camera.setPreviewDisplay(holder);
		} catch (IOException e)
		{
			Log.e("CameraPreview", "IOException caused by setPreviewDisplay()", e);
		}
		Log.i("CameraPreview", "surfaceCreated(): " + camera);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// Only stops the preview; releasing the Camera is left to the
		// activity.
		if (camera != null)
			camera.stopPreview();
		Log.i("CameraPreview", "surfaceDestroyed(): " + camera);
	}

}
