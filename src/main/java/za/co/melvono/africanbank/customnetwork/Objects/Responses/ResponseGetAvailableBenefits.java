/*
 * Holds the reply listing the benefits a customer can still take up, with the list and an
 * "IsEmpty" flag nested under the JSON "Result" key. Gson sets the fields directly, and the only
 * constructor forwards the envelope to ResponseObject and stores the result it is given. No
 * serialVersionUID is declared, so Java serialization derives one from the class shape, and any
 * change to the class changes that derived value.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.AvailableBenefitDetails;

public class ResponseGetAvailableBenefits extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseGetAvailableBenefitsResult result;

    public ResponseGetAvailableBenefits(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionToken, ProgressObj progress, Boolean success, String timestamp, ResponseGetAvailableBenefitsResult result) {
        super(error, messages, metaInfo, requestId, sessionToken, progress, success, timestamp);
        this.result = result;
    }

    public ResponseGetAvailableBenefitsResult getResult() {
        return result;
    }

    public void setResult(ResponseGetAvailableBenefitsResult result) {
        this.result = result;
    }

    /**
     * Static, so Gson and callers can create it without an outer response instance.
     */
    public static class ResponseGetAvailableBenefitsResult implements Serializable{

        @SerializedName("AvailableBenefitsDetails")
        private ArrayList<AvailableBenefitDetails> availableBenefitsDetails;

        /**
         * A primitive taken as sent by the server and never worked out from the list; a missing
         * key leaves it false. Example: {"AvailableBenefitsDetails":[],"IsEmpty":false} gives an
         * empty list with isEmpty() false, so callers that need the real count should check the
         * list size.
         */
        @SerializedName("IsEmpty")
        private boolean isEmpty;

        public ArrayList<AvailableBenefitDetails> getAvailableBenefitsDetails() {
            return availableBenefitsDetails;
        }

        public boolean isEmpty() {
            return isEmpty;
        }

        public void setAvailableBenefitsDetails(ArrayList<AvailableBenefitDetails> availableBenefitsDetails) {
            this.availableBenefitsDetails = availableBenefitsDetails;
        }

        /**
         * Setter named setEmpty to match the isEmpty() getter, although the field is isEmpty.
         */
        public void setEmpty(boolean empty) {
            isEmpty = empty;
        }
    }
}
