/*
 * Request body carrying a list of addresses beside the extended properties handed to
 * RequestObject, written by Gson under the key ListOfAddresses.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import za.co.melvono.africanbank.Objects.ListOfAddress;

public class RequestApplyBankAddressSave extends RequestObject {

    @Expose
    @SerializedName("ListOfAddresses")
    private List<ListOfAddress> ListOfAddresses;

    public RequestApplyBankAddressSave(List<ExtendedPropertie> extendedProperties, List<ListOfAddress> listOfAddresses) {
        super(extendedProperties);
        // The caller's list is stored as given, so later edits to it show up in the serialized
        // body.
        ListOfAddresses = listOfAddresses;
    }

    public List<ListOfAddress> getListOfAddresses() {
        return ListOfAddresses;
    }

    public void setListOfAddresses(List<ListOfAddress> listOfAddresses) {
        ListOfAddresses = listOfAddresses;
    }
}
