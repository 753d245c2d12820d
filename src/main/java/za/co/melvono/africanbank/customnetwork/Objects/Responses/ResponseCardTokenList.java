/*
 * Carries a reply listing the services linked to a card. ResponseObject holds the status data, and
 * Result holds an ArrayList of LinkedServices read from the JSON key LinkedServices. The four
 * constructors mirror ResponseObject overloads and never set Result, so it stays null until
 * deserialization or setResult.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.LinkedServices;

public class ResponseCardTokenList extends ResponseObject implements Serializable {
    @Expose
    @SerializedName("Result")
    private ResponseCardTokenListResult Result;

    public ResponseCardTokenList(ErrorObj errorObj, List<ApiMessages> apiMessages,
                                 MetaInfoObj metaInfoObj, String serviceStatus,
                                 String serviceStatusReason,
                                 ProgressObj data, Boolean success, String message) {
        super(errorObj, apiMessages, metaInfoObj, serviceStatus, serviceStatusReason, data, success, message);
    }

    public ResponseCardTokenListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardTokenListResult result) {
        Result = result;
    }

    public ResponseCardTokenList(ErrorObj errorObj, List<ApiMessages> apiMessages,
                                 Boolean data, MetaInfoObj metaInfoObj, String key) {
        super(errorObj, apiMessages, data, metaInfoObj, key);
    }

    public ResponseCardTokenList(ErrorObj errorObj, List<ApiMessages> apiMessages,
                                 Boolean data, MetaInfoObj metaInfoObj, String key,
                                 ProgressObj progress) {
        super(errorObj, apiMessages, data, metaInfoObj, key, progress);
    }

    public ResponseCardTokenList(ErrorObj errorObj, List<ApiMessages> apiMessages,
                                 MetaInfoObj metaInfoObj, String serviceStatus,
                                 String serviceStatusReason,
                                 ProgressObj data, Boolean success, String message,
                                 HashMap<String, List<String>> headers) {
        super(errorObj, apiMessages, metaInfoObj, serviceStatus, serviceStatusReason, data, success, message, headers);
    }

    /**
     * Non-static with no declared constructor: Java code needs an outer ResponseCardTokenList to
     * create one. It does not extend ResponseResultObject.
     */
    public class ResponseCardTokenListResult implements Serializable {
        @Expose
        @SerializedName("LinkedServices")
        public ArrayList<LinkedServices> LinkedServices;

        /**
         * Returns the live list; it is null when the key was absent.
         */
        public ArrayList<LinkedServices> getLinkedServices() {
            return LinkedServices;
        }

        public void setLinkedServices(ArrayList<LinkedServices> linkedServices) {
            LinkedServices = linkedServices;
        }
    }
}
