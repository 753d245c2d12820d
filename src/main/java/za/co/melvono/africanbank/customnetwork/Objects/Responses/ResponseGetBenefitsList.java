/*
 * Holds the reply carrying a customer's benefit details: ResponseObject keeps the shared envelope,
 * and the JSON "Result" object is parsed into ResponseBenefitDetailsResult, whose
 * "BenefitsDetails" array becomes an ArrayList of BenefitDetails. The result extends
 * ResponseResultObject, so it also carries that base's extended properties. Gson assigns the
 * fields during parsing, and the constructors serve hand-built instances.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.BenefitDetails;

public class ResponseGetBenefitsList extends ResponseObject implements Serializable {
    @Expose
    @SerializedName("Result")
    private ResponseBenefitDetailsResult result;

    /**
     * Passes the envelope up to ResponseObject and stores the result as given; a null argument
     * leaves getResult() returning null.
     */
    public ResponseGetBenefitsList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionToken, ProgressObj progress, Boolean success, String timestamp, ResponseGetBenefitsList.ResponseBenefitDetailsResult result) {
        super(error, messages, metaInfo, requestId, sessionToken, progress, success, timestamp);
        this.result = result;
    }

    public ResponseBenefitDetailsResult getResult() {
        return result;
    }

    public void setResult(ResponseBenefitDetailsResult result) {
        this.result = result;
    }


    /**
     * Static, so it can exist without an enclosing ResponseGetBenefitsList.
     */
    public  static class ResponseBenefitDetailsResult extends ResponseResultObject implements Serializable {

        /**
         * The JSON key is plural ("BenefitsDetails"), unlike the Java name; renaming the key here
         * breaks parsing of the list, which then stays null.
         */
        @Expose
        @SerializedName("BenefitsDetails")
        private ArrayList<BenefitDetails> benefitDetailsList;

        /**
         * Extended properties go to ResponseResultObject, and the list is kept by reference, so
         * later changes to the caller's list show through getBenefitDetailsList().
         */
        public ResponseBenefitDetailsResult(List<ExtendedPropertie> extendedProperties, ArrayList<BenefitDetails> benefitDetailsList) {
            super(extendedProperties);
            this.benefitDetailsList = benefitDetailsList;
        }

        public ArrayList<BenefitDetails> getBenefitDetailsList() {
            return benefitDetailsList;
        }

        public void setBenefitDetailsList(ArrayList<BenefitDetails> benefitDetailsList) {
            this.benefitDetailsList = benefitDetailsList;
        }
    }
}
