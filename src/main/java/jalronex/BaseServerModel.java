package jalronex;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer: its payload under "data" (null when absent). Its caller is SHZToolBox ActionMainActivity.
 */
public class BaseServerModel<T> {
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
