package flash;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import com.app.tlbx.ui.tools.general.flashlight.FlashLightHandler;

/** The flash through the torch API (Android 6 and up), handed on to the flashlight tool's torch handler. */
public class TorchFlashController implements FlashController {
    private final FlashLightHandler handler;

    public TorchFlashController(Context context) {
        handler = new FlashLightHandler((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
    }

    @Override
    public void turnOn() {
        handler.setTorch(true);
    }

    @Override
    public void turnOff() {
        handler.setTorch(false);
    }
}
