/*
 * Request body carrying one client number under ClientNumber, marked @Expose for Gson instances
 * that include only exposed fields. The no-argument constructor leaves it null for callers that
 * fill it in later through the setter. Both constructors rely on the superclass's no-argument
 * constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestRewardsUpdateOnboarding extends RequestObject implements Serializable {


    @Expose
    @SerializedName("ClientNumber")
    private String ClientNumber;

    public String getClientNumber() {
        return ClientNumber;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public RequestRewardsUpdateOnboarding(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public RequestRewardsUpdateOnboarding() {

    }
}
