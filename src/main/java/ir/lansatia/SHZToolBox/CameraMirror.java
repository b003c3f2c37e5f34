/*
 * Shows a live camera preview as a mirror, preferring the front camera, with zoom, brightness and
 * rotation controls. onCreate loads the saved rotation and the camera count, then asks for camera
 * permission. Only after the grant does initCameraUi build the layout, find the front camera, open
 * it through openCamera and wire the sliders to the open Camera's parameters. onPause and onResume
 * post release and release-then-reopen tasks to a handler, so the camera work runs after the
 * lifecycle callback returns.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import ir.lansatia.SHZToolBox_demo.R;
import ir.lansatia.plug_in.CameraPreview;

import permissions.PermissionCallback;
import permissions.PermissionHelper;

import settingService.ToolInfo;

public class CameraMirror extends BaseActivity {
	
	
	private CameraPreview cameraPreview;
	public ImageView rotateButton;

	private final String logTag = "CameraMirror";
	private SharedPreferences preferences;
	/**
	 * Display orientation in degrees; it is saved under "ROTATION" and handed to the preview
	 * whenever a camera opens.
	 */
	private int rotation;
	private int cameraCount;

	private Camera camera;
	private final Handler handler = new Handler();

	/** The currently selected camera id. Please note that this is different
	 * from {@link #cameraCount} and {@link #frontCameraId}) (e.g. in
	 * single-cam systems the only valid key-value is 0). */
	private Integer preferredCameraId = null;

	/** The (internal) camera id of the front camera. If {@code null}, then
	 * there is (or was) no front camera on this device. */
	private Integer frontCameraId = null;

	public SeekBar  zoomSeekBar;
	public SeekBar  brightnessSeekBar;
	private void initCameraUi() {
		setContentView(R.layout.cameramirrorlayout);

		initBaseViews();

		zoomSeekBar = (SeekBar)findViewById(R.id.zoomSeekBar);
		rotateButton = (ImageView)findViewById(R.id.imageRotat);
		brightnessSeekBar = (SeekBar)findViewById(R.id.BrightSeekBar);

		rotateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The angle is reduced to 0–359 before use, e.g. 270 + 90 = 360 becomes 0.
				// applyRotation then stores the reduced value.
				rotation += 90;
				int normalized = rotation % 360;
				if (normalized < 0)
					normalized += 360;

				applyRotation(normalized);
			}
		});

		this.cameraPreview = (CameraPreview)this.findViewById(R.id.camera_layout);



		// Identify front camera
		Camera.CameraInfo camInfo = new Camera.CameraInfo();
		// Each front-facing index overwrites the previous one, so with several front cameras the
		// highest id wins.
		for(int i=0; i<this.cameraCount; i++) {
			Camera.getCameraInfo(i, camInfo);
			if(camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
				this.frontCameraId = i;
		}

		// Both alerts only inform the user. openCamera still runs and falls back to the default
		// camera when no front camera was found.
		if(this.frontCameraId == null && this.cameraCount > 0) {
			AlertDialog.Builder  builder = new AlertDialog.Builder(this);
			builder.setTitle(getResources().getString(R.string.alert_title));
			builder.setMessage(getResources().getString(R.string.error_message_no_front));
			builder.setPositiveButton(getResources().getString(R.string.opda_global_ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		} else if(this.cameraCount == 0) {
			AlertDialog.Builder  builder = new AlertDialog.Builder(this);
			builder.setTitle(getResources().getString(R.string.alert_title));
			builder.setMessage(getResources().getString(R.string.error_message_no_cam));
			builder.setPositiveButton(getResources().getString(R.string.opda_global_ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		}
		// This call must follow the front-camera scan, because openCamera chooses its id from
		// frontCameraId.
		openCamera();

		if (this.camera != null && this.camera.getParameters().isZoomSupported()) {
			zoomSeekBar.setEnabled(true);
			int maxZoom = camera.getParameters().getMaxZoom();
			zoomSeekBar.setProgress(0);
			zoomSeekBar.setMax(maxZoom);
			SeekBar.OnSeekBarChangeListener zoomListener = new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
					
				}

				@Override
				public void onProgressChanged(SeekBar arg0, int progress,
						boolean arg2) {
					try {
					Camera.Parameters parameters = camera.getParameters();
					// Smooth zoom animates to the target index; otherwise the index is written
					// into the parameters at once. Any exception is caught and dropped.
					if (parameters.isSmoothZoomSupported()){
						camera.startSmoothZoom(progress);
					}
					else {

					// SET ZOOM LEVEL
					parameters.setZoom(progress);

					camera.setParameters(parameters);
					}
					}catch(Exception e)
					{

					}
					
				}
			};
			zoomSeekBar.setOnSeekBarChangeListener(zoomListener);
		}
		else {
			zoomSeekBar.setVisibility(View.INVISIBLE);
		}
		
		if (this.camera != null) {
			Camera.Parameters params = camera.getParameters();
			// The brightness slider runs from 0 to diff and maps to exposure compensation by
			// adding the minimum. For example, with a range of -12 to 12 the slider spans 0..24
			// and starts at 12, which means 0.
			int diff = params.getMaxExposureCompensation() - params.getMinExposureCompensation();
			SeekBar.OnSeekBarChangeListener brightnessListener = new SeekBar.OnSeekBarChangeListener() {
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
					
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					if (CameraMirror.this.camera != null) {
						Camera.Parameters params = camera.getParameters();
						int step = progress;
						// Out-of-range steps are clamped to the nearer end of the supported range.
						step = step + params.getMinExposureCompensation();
						if (step > params.getMaxExposureCompensation()) {
							params.setExposureCompensation(params.getMaxExposureCompensation());
						}
						else if (step < params.getMinExposureCompensation()) {
							params.setExposureCompensation(params.getMinExposureCompensation());
						}
						else {
							params.setExposureCompensation(step);
						}
						camera.setParameters(params);
					}
				}
			};
			// Progress and max are set before the listener is attached, so the starting midpoint
			// does not change the exposure.
			brightnessSeekBar.setProgress(diff / 2);
			brightnessSeekBar.setMax(diff);
			brightnessSeekBar.setOnSeekBarChangeListener(brightnessListener);
		}
	}

	/**
	 * The angle is saved and applied only when a camera is open. The preview is stopped around
	 * setDisplayOrientation and then restarted with the new angle.
	 */
	private void applyRotation(int rotation) {
		try {
			if (this.camera != null) {
				this.rotation = rotation;

				SharedPreferences.Editor editor = this.preferences.edit();
				editor.putInt("ROTATION", this.rotation);
				editor.commit();

				this.camera.stopPreview();
				this.camera.setDisplayOrientation(this.rotation);
				this.camera.startPreview();
			}
		}
		catch (Exception e) {
		}
	}

	
	/**
	 * Tries the remembered id first, then the front camera, then the system default. The default
	 * case records 0 as both ids, so later reopenings open camera 0 directly. An opened camera is
	 * handed to the preview with the current rotation; any failure is only logged.
	 */
	private void openCamera() {
		try {
			if(this.preferredCameraId != null)
				this.camera = Camera.open(this.preferredCameraId);
			else if(this.frontCameraId != null) {
				this.camera = Camera.open(frontCameraId);
				this.preferredCameraId = frontCameraId;
			} else {
				// No front camera found. Fall back to the system's default camera.
				this.camera = Camera.open();
				this.frontCameraId = 0;
				this.preferredCameraId = 0;
			}

			if(this.camera != null) {
				this.cameraPreview.setCamera(this.camera, this.rotation);
				this.cameraPreview.attachSurfaceView();
			}
		} catch (Exception e) {
			Log.i(this.logTag, "startCamera(): Error starting Camera (" + e.getMessage() + ")");
		}
	}

	/**
	 * Detaches the surface, stops the preview and clears the preview's camera before releasing it.
	 * It then nulls the field, so the brightness listener and the next openCamera see no camera.
	 */
	private void releaseCamera() {
		try {
			this.cameraPreview.detachSurfaceView();
			if(this.camera != null) {
				this.camera.stopPreview();
				this.cameraPreview.setCamera(null, this.rotation);
				this.camera.release();
				this.camera = null;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Releasing first means the old Camera is let go before the same id is opened again.
	 */
	private final Runnable restartCameraTask = new Runnable() {
		@Override
		public void run() {
			releaseCamera();
			openCamera();
		}
	};

	private final Runnable releaseCameraTask = new Runnable() {
		@Override
		public void run() {
			releaseCamera();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.preferences = getSharedPreferences("com.guanapps.cameramirror_preferences", Context.MODE_PRIVATE);
		// A rotation of 90 applies until the user first changes it.
		this.rotation = this.preferences.getInt("ROTATION", 90);
		this.cameraCount = Camera.getNumberOfCameras();
		
		// Layout and camera setup wait for the permission grant; until then no content view is
		// set.
		PermissionHelper.requestPermission(this, getString(R.string.alow_open_camera), new  PermissionCallback(){

			@Override
			public void onGranted() {
				initCameraUi();
				
			}} ); 
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.handler.post(this.releaseCameraTask);
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.handler.post(this.restartCameraTask);
	}

	@Override
	public ToolInfo getToolInfo() {
		return new ToolInfo(2, 40, "CameraMirror");
	}

}
