/*
 * Carries an account key and an update flag as a Gson-mapped request for roll-over details,
 * optionally with extended properties handed up to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRollOverDetails extends RequestObject implements Serializable {

    /**
     * Passes extendedProperties to the RequestObject constructor; the other constructor relies on
     * the superclass no-argument constructor instead.
     */
    public RequestRollOverDetails(List<ExtendedPropertie> extendedProperties, String accountKey, boolean update) {
        super(extendedProperties);
        AccountKey = accountKey;
        Update = update;
    }

    public RequestRollOverDetails(String accountKey, boolean update) {
        AccountKey = accountKey;
        Update = update;
    }

    @SerializedName("AccountKey")
    private String AccountKey;
    /**
     * Primitive boolean, so it is never null; both constructors set it from their argument.
     */
    @SerializedName("Update")
    private boolean Update;

    public String getAccountKey() {
        return AccountKey;
    }

    public boolean isUpdate() {
        return Update;
    }

    public void setAccountKey(String accountKey) {
        AccountKey = accountKey;
    }

    public void setUpdate(boolean update) {
        Update = update;
    }
}
