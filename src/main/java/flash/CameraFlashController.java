package flash;

import android.hardware.Camera;

/** The flash through the old camera API (before Android 6): the camera is held open while the light is on. */
@SuppressWarnings("deprecation")
public class CameraFlashController implements FlashController {
    private Camera camera;

    @Override
    public void turnOn() {
        if (camera == null) camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        camera.startPreview();
    }

    @Override
    public void turnOff() {
        if (camera == null) return;
        camera.stopPreview();
        camera.release();
        camera = null;
    }
}
