/*
 * Maps a server reply holding an operator id and a "results" list of package items of type T.
 * @Expose marks both fields for Gson instances that include only exposed fields.
 */
package jalronex.charge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.app.tlbx.legacy_features.model.Model;

public final class PackagesOperatorServerModel<T> extends Model {

    @SerializedName(value = "operator_id")
    @Expose
    private final int operatorId;

    @SerializedName(value = "results")
    @Expose
    private final List<T> internetPackageItems;

    public final List<T> getInternetPackageItems() {
        return this.internetPackageItems;
    }

    public final int getOperatorId() {
        return this.operatorId;
    }

    public PackagesOperatorServerModel(int operatorId, List<? extends T> internetPackageItems) {
        this.operatorId = operatorId;
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // through the getter.
        this.internetPackageItems = (List<T>) internetPackageItems;
    }

    /**
     * Defaults to operator id -1 and an empty list when Gson builds the object without arguments.
     */
    public PackagesOperatorServerModel() {
        this(-1, CollectionsKt.emptyList());
    }
}
