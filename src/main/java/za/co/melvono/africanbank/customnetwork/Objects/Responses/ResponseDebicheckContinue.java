/*
 * Models a response whose "Result" carries its own success flag, a product type, the name of the
 * next state, contract documents and reason codes. It uses the same JSON keys as
 * ResponseDebicheckBack but separate nested types. Its constructor calls the longer ResponseObject
 * constructor, which also takes status, progress and token, so those envelope values can be set
 * when the object is built by hand. Unlike the back response, both list element types here declare
 * constructors that take all their values, so Java gives them no no-argument constructor.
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

public class ResponseDebicheckContinue extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseDebicheckContinueResult Result;

    /**
     * The argument order differs from the shorter response constructors: success comes after
     * status and progressObj, and the result comes last.
     */
    public ResponseDebicheckContinue(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String message, String status, ProgressObj progressObj, Boolean success, String token, ResponseDebicheckContinueResult result) {
        super(errorObj, apiMessages, metaInfoObj, message, status, progressObj, success, token);
        Result = result;
    }

    public ResponseDebicheckContinueResult getResult() {
        return Result;
    }

    public void setResult(ResponseDebicheckContinueResult result) {
        Result = result;
    }

    public static class ResponseDebicheckContinueResult extends ResponseResultObject implements Serializable {

        /**
         * Read from the lowercase "success" key inside Result, separate from the envelope's
         * success; when the key is absent it stays false.
         */
        @SerializedName("success")
        private boolean success;
        @SerializedName("ProductType")
        private String ProductType;
        @SerializedName("NextState")
        private String NextState;
        /**
         * A missing "ContractsList" key leaves this null, while an empty array gives an empty
         * list, so callers that loop over it need to handle both cases.
         */
        @SerializedName("ContractsList")
        private List<ContractsList> ContractsList;
        @SerializedName("ReasonCodes")
        private List<ReasonCodes> ReasonCodes;

        public ResponseDebicheckContinueResult(List<ExtendedPropertie> extendedProperties, String productType, String nextState, List<ContractsList> contractsList, List<ReasonCodes> reasonCodes, boolean success) {
            super(extendedProperties);
            ProductType = productType;
            NextState = nextState;
            ContractsList = contractsList;
            ReasonCodes = reasonCodes;
            this.success = success;
        }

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

        public static class ContractsList {
            @SerializedName("DocumentType")
            private String DocumentType;
            @SerializedName("Document")
            private String Document;


            /**
             * Takes the document type before the document, matching the field order.
             */
            public ContractsList(String documentType, String document) {
                DocumentType = documentType;
                Document = document;
            }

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

        /**
         * Both fields declare the description before the code, and the constructor takes them in
         * that same order.
         */
        public static class ReasonCodes {

            @SerializedName("ReasonCodeDescription")
            private String ReasonCodeDescription;

            @SerializedName("ReasonCode")
            private String ReasonCode;

            /**
             * Both parameters are strings, so a call that passes the code first still compiles but
             * stores the two values swapped.
             */
            public ReasonCodes(String reasonCodeDescription, String reasonCode) {
                ReasonCodeDescription = reasonCodeDescription;
                ReasonCode = reasonCode;
            }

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

    }

}
