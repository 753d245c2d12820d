/*
 * Maps a JSON response whose "Result" object carries only a consent ID string. The outer class
 * adds that Result slot to the ResponseObject envelope built from six values. The static nested
 * class inherits extended properties and holds the ConsentId. Gson fills both from the keys in
 * @SerializedName and leaves absent keys null.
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

public class ResponseForgotPinAuthorizationV3 extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ForgotPinResV3Result Result;

    /**
     * Forwards the envelope values unchanged and stores the given result, which may be null.
     */
    public ResponseForgotPinAuthorizationV3(ErrorObj pError, List<ApiMessages> pApiMessages, Boolean pSuccess, MetaInfoObj pMetaInfo, String pResponseId, ProgressObj pProgress, ForgotPinResV3Result result) {
        super(pError, pApiMessages, pSuccess, pMetaInfo, pResponseId, pProgress);
        Result = result;
    }

    public ForgotPinResV3Result getResult() {
        return Result;
    }

    public void setResult(ForgotPinResV3Result result) {
        Result = result;
    }

    /**
     * Static nested, so it can be built without an outer instance.
     */
    public static class ForgotPinResV3Result extends ResponseResultObject implements Serializable
    {
        /**
         * Read from the "ConsentId" key of the nested object; null when the server leaves it out.
         */
        @SerializedName("ConsentId")
        private String ConsentId;

        public ForgotPinResV3Result(List<ExtendedPropertie> pExtendedProperties, String consentId) {
            super(pExtendedProperties);
            ConsentId = consentId;
        }

        public String getConsentId() {
            return ConsentId;
        }

        public void setConsentId(String consentId) {
            ConsentId = consentId;
        }
    }
}
