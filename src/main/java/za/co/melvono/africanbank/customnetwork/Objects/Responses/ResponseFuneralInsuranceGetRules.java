/*
 * Models a reply whose Result holds three Boolean flags keyed Address, Compliance and Document,
 * which Gson fills from JSON and callers read through getResult(). The one constructor passes the
 * envelope values to ResponseObject and stores the result as given.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseFuneralInsuranceGetRules extends ResponseObject implements Serializable {

    public ResponseFuneralInsuranceGetRules(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, Result result) {
        super(error, messages, success, metaInfo, reference);
        this.result = result;
    }

    @SerializedName("Result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * The flags are Boolean wrappers, not primitives, so each getter returns null when its key is
     * absent from the JSON. Unboxing that null into a boolean, as in if (getAddress()), throws
     * NullPointerException, so callers should check for null or compare with Boolean.TRUE.
     */
    public static class Result implements Serializable {


        @SerializedName("Address")
        private Boolean Address;

        @SerializedName("Compliance")
        private Boolean Compliance;

        @SerializedName("Document")
        private Boolean Document;

        public Boolean getAddress() {
            return Address;
        }

        public Boolean getCompliance() {
            return Compliance;
        }

        public Boolean getDocument() {
            return Document;
        }

        public void setAddress(Boolean address) {

            Address = address;
        }

        public void setCompliance(Boolean compliance) {
            Compliance = compliance;
        }

        public void setDocument(Boolean document) {
            Document = document;
        }
    }


}
