/*
 * Carries an application id and a list of ListOfAddress entries, which Gson writes as
 * ApplicationId and as a JSON array under ListOfAddresses.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ListOfAddress;

public class RequestProfileClientAddressSaveDetails extends RequestObject implements Serializable {

    /**
     * Expose matters only for a Gson instance built to exclude fields that lack it. Otherwise the
     * SerializedName alone decides how the field is written.
     */
    @SerializedName("ApplicationId")
    @Expose
    private String applicationId;
    /**
     * The null initializer runs before the constructor body, which always overwrites it with the
     * list that was passed in.
     */
    @SerializedName("ListOfAddresses")
    @Expose
    private List<ListOfAddress> listOfAddresses = null;

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list are seen by this
     * request.
     */
    public RequestProfileClientAddressSaveDetails(List<ExtendedPropertie> list, String applicationId, List<ListOfAddress> listOfAddresses) {
        super(list);
        this.applicationId = applicationId;
        this.listOfAddresses = listOfAddresses;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public List<ListOfAddress> getListOfAddresses() {
        return listOfAddresses;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setListOfAddresses(List<ListOfAddress> listOfAddresses) {
        this.listOfAddresses = listOfAddresses;
    }
}
