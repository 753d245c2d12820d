/*
 * Holds the reply listing contact providers. The outer object passes the envelope fields to
 * ResponseObject and keeps one ResponseContactProvidersResult, whose Providers array Gson reads
 * into an ArrayList of ContactProviders. Getters and setters hand out and replace the stored
 * references without copying.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.ContactProviders;

public class ResponseContactProviders extends ResponseObject {
    /**
     * Has no access modifier, so classes in the same package can read or replace it directly
     * without going through setResult.
     */
    @SerializedName("Result")
    ResponseContactProvidersResult Result;

    public ResponseContactProviders(ErrorObj mError, List<ApiMessages> mStatusMessages,
                                    MetaInfoObj mResponseMessage, String verificationError,
                                    String serverDate, ProgressObj progress, Boolean success,
                                    String serverLang, ResponseContactProvidersResult result) {
        super(mError, mStatusMessages, mResponseMessage, verificationError, serverDate, progress, success, serverLang);
        Result = result;
    }

    public ResponseContactProvidersResult getResult() {
        return Result;
    }

    public void setResult(ResponseContactProvidersResult result) {
        Result = result;
    }

    public static class ResponseContactProvidersResult extends ResponseResultObject implements Serializable {

        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList for it and
         * setItemsList accepts only ArrayList instances. It is null when the Providers key is
         * absent.
         */
        @SerializedName("Providers")
        private ArrayList<ContactProviders> itemsList;

        public ResponseContactProvidersResult(List<ExtendedPropertie> extendedProperties, ArrayList<ContactProviders> itemsList) {
            super(extendedProperties);
            this.itemsList = itemsList;
        }

        /**
         * Returns the stored list itself, so edits by the caller change this result.
         */
        public ArrayList<ContactProviders> getItemsList() {
            return itemsList;
        }

        public void setItemsList(ArrayList<ContactProviders> itemsList) {
            this.itemsList = itemsList;
        }
    }
}
