/*
 * Models the reply to validating a beneficiary. The shared status fields come from ResponseObject,
 * and the payload under "Result" holds two text values read from "BeneficiaryNumber" and
 * "AddNonRecurBen". Both are Strings, so Gson converts JSON numbers or booleans in those keys to
 * text rather than rejecting them.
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

public class ResponseBeneficiaryValidate extends ResponseObject implements Serializable {

    /**
     * Gson leaves this null when "Result" is absent, so check it before reading either value.
     */
    @SerializedName("Result")
    private ResponseBeneficiaryValidateResult Result;


    /**
     * The eight shared values go to ResponseObject in this order, and the payload comes last.
     */
    public ResponseBeneficiaryValidate(ErrorObj ErrorObj, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Status, String TimeStamp, ProgressObj Progress, Boolean Valid, String ErrorCode,ResponseBeneficiaryValidateResult result) {
        super(ErrorObj, ApiMessages, MetaInfo, Status, TimeStamp, Progress, Valid, ErrorCode);
        Result = result;
    }

    public ResponseBeneficiaryValidateResult getResult() {
        return Result;
    }

    public void setResult(ResponseBeneficiaryValidateResult result) {
        Result = result;
    }

    public static class ResponseBeneficiaryValidateResult extends ResponseResultObject implements Serializable {

        @SerializedName("BeneficiaryNumber")
        private String BeneficiaryNumber;

        @SerializedName("AddNonRecurBen")
        private String AddNonRecurBen;

        /**
         * Takes the beneficiary number first, then the add value. It assigns the fields directly
         * rather than through the setters, unlike the delete reply.
         */
        public ResponseBeneficiaryValidateResult(List<ExtendedPropertie> extendedProperties, String bentificiaryNumber,String addNonRecuerBen) {
            super(extendedProperties);
            BeneficiaryNumber = bentificiaryNumber;
            AddNonRecurBen = addNonRecuerBen;
        }


        /**
         * Returns the raw text as parsed; this class does not interpret or check it.
         */
        public String getAddNonRecurBen() {
            return AddNonRecurBen;
        }

        public String getBeneficiaryNumber() {
            return BeneficiaryNumber;
        }

        public void setAddNonRecurBen(String addNonRecurBen) {
            AddNonRecurBen = addNonRecurBen;
        }

        public void setBeneficiaryNumber(String beneficiaryNumber) {
            BeneficiaryNumber = beneficiaryNumber;
        }
    }
}
