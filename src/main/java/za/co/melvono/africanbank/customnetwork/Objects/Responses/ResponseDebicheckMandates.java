/*
 * Models a response whose "Result" holds a "DebiCheckMandates" array, and each element is parsed
 * into the app's AcDetails type. The three constructors forward to different ResponseObject
 * constructors. The first is the long form with status, progress and token, the second is the
 * short envelope form, and the third is the short form plus a progress object. All three then
 * store the same result.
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
import java.util.List;

import za.co.melvono.africanbank.Objects.AcDetails;

public class ResponseDebicheckMandates extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseDebicheckMandatesResult Result;

    public ResponseDebicheckMandates(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String message, String status, ProgressObj progressObj, Boolean success, String token, ResponseDebicheckMandatesResult result) {
        super(errorObj, apiMessages, metaInfoObj, message, status, progressObj, success, token);
        Result = result;
    }

    public ResponseDebicheckMandatesResult getResult() {
        return Result;
    }

    public void setResult(ResponseDebicheckMandatesResult result) {
        Result = result;
    }

    /**
     * Uses the short envelope constructor, so status and token are not passed to ResponseObject.
     */
    public ResponseDebicheckMandates(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoObj, String message, ResponseDebicheckMandatesResult result) {
        super(errorObj, apiMessages, success, metaInfoObj, message);
        Result = result;
    }

    /**
     * Like the short form, but also passes a progress object to ResponseObject.
     */
    public ResponseDebicheckMandates(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoObj, String message, ProgressObj progressObj, ResponseDebicheckMandatesResult result) {
        super(errorObj, apiMessages, success, metaInfoObj, message, progressObj);
        Result = result;
    }

    /**
     * Declared without static, so every instance belongs to an enclosing
     * ResponseDebicheckMandates, and building one by hand needs the form outer.new
     * ResponseDebicheckMandatesResult(...).
     */
    public class ResponseDebicheckMandatesResult extends ResponseResultObject implements Serializable {

        /**
         * Maps the "DebiCheckMandates" key, whose name differs from the field's. A missing key
         * leaves the list null, while an empty array gives an empty list.
         */
        @SerializedName("DebiCheckMandates")
        private List<AcDetails> AcDetails;

        public ResponseDebicheckMandatesResult(List<ExtendedPropertie> extendedProperties, List<AcDetails> acDetails) {
            super(extendedProperties);
            this.AcDetails = acDetails;
        }

        public List<AcDetails> getAcDetails() {
            return AcDetails;
        }

        public void setAcDetails(List<AcDetails> acDetails) {
            AcDetails = acDetails;
        }

    }

}
