/*
 * Holds the reply to moving a pending credit bureau step forward. The base response type takes an
 * eight-value envelope, and the "Result" key maps to a nested object with contract documents, the
 * next state, a product type, reason codes and a success flag. Two small nested types, ReasonCodes
 * and ContractsList, describe the list entries, and each pairs two string keys.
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

public class ResponsePendingCreditBureauMoveNext extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingCreditBureauMoveNextResult Result;

    public ResponsePendingCreditBureauMoveNext(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String token, String resetSkipCount, ProgressObj progressObj, Boolean isValidApp, String serverName, ResponsePendingCreditBureauMoveNextResult result) {
        super(errorObj, apiMessages, metaInfoObj, token, resetSkipCount, progressObj, isValidApp, serverName);
        Result = result;
    }

    public ResponsePendingCreditBureauMoveNextResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditBureauMoveNextResult result) {
        Result = result;
    }


    /**
     * Has no explicit constructor, so Gson and callers create it through the implicit no-argument
     * constructor and fill it through fields or setters.
     */
    public static class ResponsePendingCreditBureauMoveNextResult {

        /**
         * The field's name matches its element type, ContractsList. Inside the generic argument
         * the name still resolves to the nested type, while plain uses in expressions refer to
         * this field.
         */
        @SerializedName("ContractsList")
        private List<ContractsList> ContractsList;

        @SerializedName("NextState")
        private String NextState;

        @SerializedName("ProductType")
        private String ProductType;

        @SerializedName("ReasonCodes")
        private List<ReasonCodes> ReasonCodes;

        /**
         * This is a primitive boolean, so a reply without the lowercase "success" key yields false
         * rather than null, and an absent key looks the same as an explicit false.
         */
        @SerializedName("success")
        private boolean success;


        public List<ContractsList> getContractsList() {
            return ContractsList;
        }

        public String getNextState() {
            return NextState;
        }

        public String getProductType() {
            return ProductType;
        }

        public List<ReasonCodes> getReasonCodes() {
            return ReasonCodes;
        }

        /**
         * Unlike the Boolean getters of the other result types, this one cannot return null.
         */
        public boolean getSuccess() {
            return success;
        }

        public void setContractsList(List<ContractsList> contractsList) {
            ContractsList = contractsList;
        }

        public void setNextState(String nextState) {
            NextState = nextState;
        }

        public void setProductType(String productType) {
            ProductType = productType;
        }

        public void setReasonCodes(List<ReasonCodes> reasonCodes) {
            ReasonCodes = reasonCodes;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    /**
     * One entry of the "ReasonCodes" list, holding a code string and its description; both are
     * null when their keys are missing.
     */
    public static class ReasonCodes {

        @SerializedName("ReasonCode")
        private String ReasonCode;

        @SerializedName("ReasonCodeDescription")
        private String ReasonCodeDescription;


        public String getReasonCode() {
            return ReasonCode;
        }

        public String getReasonCodeDescription() {
            return ReasonCodeDescription;
        }

        public void setReasonCode(String reasonCode) {
            ReasonCode = reasonCode;
        }

        public void setReasonCodeDescription(String reasonCodeDescription) {
            ReasonCodeDescription = reasonCodeDescription;
        }
    }

    /**
     * One entry of the "ContractsList" list, holding a document string and its document type;
     * nothing here checks or decodes the document's content.
     */
    public static class ContractsList {

        @SerializedName("Document")
        private String Document;

        @SerializedName("DocumentType")
        private String DocumentType;

        public String getDocument() {
            return Document;
        }

        public String getDocumentType() {
            return DocumentType;
        }

        public void setDocument(String document) {
            Document = document;
        }

        public void setDocumentType(String documentType) {
            DocumentType = documentType;
        }
    }


}
