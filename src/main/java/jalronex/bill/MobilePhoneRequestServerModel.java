/*
 * Builds the mobile number and operator request body, which Gson writes under the keys "mobile"
 * and "operator".
 */
package jalronex.bill;

import com.google.gson.annotations.SerializedName;

import com.app.tlbx.legacy_features.model.Model;

public final class MobilePhoneRequestServerModel extends Model {

    @SerializedName("mobile")
    private final String mobile;

    @SerializedName("operator")
    private final String operator;

    public MobilePhoneRequestServerModel(String mobile,String operator) {
        this.mobile = mobile;
        this.operator=operator;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getOperator() {
        return this.operator;
    }
    /**
     * Gives Gson an argument-free constructor; both fields start empty until values are supplied.
     */
    public MobilePhoneRequestServerModel() {
        this("","");
    }
}
