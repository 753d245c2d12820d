/*
 * Models the reply that returns the details of a single beneficiary. The shared status fields come
 * from ResponseObject, and the payload under "Result" wraps one BeneficiaryDetails read from the
 * JSON key "Details". A missing key at either level leaves the matching field null.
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

import za.co.melvono.africanbank.Objects.BeneficiaryDetails;

public class ResponseBeneficiaryDetails extends ResponseObject implements Serializable {

    /**
     * Null when the JSON lacks "Result", so getBeneficiaryDetails needs this checked first.
     */
    @SerializedName("Result")
    private ResponseBeneficiaryDetailsResult Result;


    /**
     * The qualified type ResponseBeneficiaryDetails.ResponseBeneficiaryDetailsResult names the
     * same nested class as the unqualified form used by the field.
     */
    public ResponseBeneficiaryDetails(ErrorObj ErrorObj, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Status, String TimeStamp, ProgressObj Progress, Boolean Valid, String ErrorCode, ResponseBeneficiaryDetails.ResponseBeneficiaryDetailsResult result) {
        super(ErrorObj, ApiMessages, MetaInfo, Status, TimeStamp, Progress, Valid, ErrorCode);
        Result = result;
    }

    public ResponseBeneficiaryDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponseBeneficiaryDetailsResult result) {
        Result = result;
    }

    public static class ResponseBeneficiaryDetailsResult extends ResponseResultObject implements Serializable {

        @SerializedName("Details")
        private BeneficiaryDetails beneficiaryDetails;

        public ResponseBeneficiaryDetailsResult(List<ExtendedPropertie> extendedProperties, BeneficiaryDetails beneficiaryDetails) {
            super(extendedProperties);
            this.beneficiaryDetails = beneficiaryDetails;
        }


        /**
         * Returns the stored object itself, so changes made through it show in this reply.
         */
        public BeneficiaryDetails getBeneficiaryDetails() {
            return beneficiaryDetails;
        }

        public void setBeneficiaryDetails(BeneficiaryDetails beneficiaryDetails) {
            this.beneficiaryDetails = beneficiaryDetails;
        }
    }
}
