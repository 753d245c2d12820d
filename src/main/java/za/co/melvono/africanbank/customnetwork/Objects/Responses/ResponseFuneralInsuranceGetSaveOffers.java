/*
 * Models the reply of an offers call, whose Result holds a list of InsuranceProductDetails under
 * the InsuranceOffers key. Gson builds the outer object and the nested result from JSON, and
 * callers read getResult().getInsuranceOffers(). The constructors pass their envelope values on to
 * ResponseObject and store the result as given.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.InsuranceProductDetails;

public class ResponseFuneralInsuranceGetSaveOffers extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseFuneralInsuranceGetSaveOffersResult Result;

    public ResponseFuneralInsuranceGetSaveOffers(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String reference, String message, ProgressObj progress, Boolean success, String code, ResponseFuneralInsuranceGetSaveOffersResult result) {
        super(error, messages, metaInfo, reference, message, progress, success, code);
        Result = result;
    }

    public ResponseFuneralInsuranceGetSaveOffersResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralInsuranceGetSaveOffersResult result) {
        Result = result;
    }

    public ResponseFuneralInsuranceGetSaveOffers(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ResponseFuneralInsuranceGetSaveOffersResult result) {
        super(error, messages, success, metaInfo, reference);
        Result = result;
    }

    public ResponseFuneralInsuranceGetSaveOffers(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponseFuneralInsuranceGetSaveOffersResult result) {
        super(error, messages, success, metaInfo, reference, progress);
        Result = result;
    }

    /**
     * The getter exposes the list by reference and the setter replaces it wholesale; neither
     * copies it. A caller that sorts or filters the returned list therefore changes this result.
     */
    public static class ResponseFuneralInsuranceGetSaveOffersResult implements Serializable {
        public List<InsuranceProductDetails> getInsuranceOffers() {
            return InsuranceOffers;
        }

        public void setInsuranceOffers(List<InsuranceProductDetails> insuranceOffers) {
            InsuranceOffers = insuranceOffers;
        }

        /**
         * Declared after its accessors, which has no effect on Gson because it binds the field by
         * its annotated key. A reply with no InsuranceOffers key leaves the field null rather than
         * empty, so check for null before iterating.
         */
        @SerializedName("InsuranceOffers")
        private List<InsuranceProductDetails> InsuranceOffers;
    }

}
