package jalronex.device;

import com.google.gson.annotations.SerializedName;

/**
 * The ids a device registers with: its advertising id, its installation id and its messaging token. Its caller is
 * SHZToolBox ActionMainActivity.
 */
public class DeviceInfoServerModel {
    @SerializedName("advertising_id")
    public final String advertisingId;
    @SerializedName("device_id")
    public final String deviceId;
    @SerializedName("session_id")
    public final String sessionId;

    public DeviceInfoServerModel(String advertisingId, String deviceId, String sessionId) {
        this.advertisingId = advertisingId;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
    }
}
