/*
 * Models a response whose "Result" carries its own success flag, a product type, the name of the
 * next state, a list of contract documents, and a list of reason codes with descriptions. Gson
 * builds the nested types from the annotated JSON keys. The two list element types declare no
 * constructor, so code that creates them directly gets empty objects and must fill them through
 * the setters. ResponseDebicheckContinue has the same shape but its own nested types, so the two
 * results are not interchangeable even though their fields match.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseDebicheckBack extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckBack.ResponseDebicheckBackResult Result;

    public ResponseDebicheckBack(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoObj, String message, za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckBack.ResponseDebicheckBackResult result) {
        super(errorObj, apiMessages, success, metaInfoObj, message);
        Result = result;
    }

    public za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckBack.ResponseDebicheckBackResult getResult() {
        return Result;
    }

    public void setResult(za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckBack.ResponseDebicheckBackResult result) {
        Result = result;
    }

    public static class ResponseDebicheckBackResult extends ResponseResultObject implements Serializable {

        /**
         * Read from the lowercase "success" key inside Result, and separate from the success value
         * passed to the ResponseObject constructor. As a primitive it defaults to false when the
         * key is absent, so a missing key reads the same as an explicit false.
         */
        @SerializedName("success")
        private boolean success;
        @SerializedName("ProductType")
        private String ProductType;
        /**
         * Kept as the raw string from the server; nothing here checks it against a set of known
         * states.
         */
        @SerializedName("NextState")
        private String NextState;
        /**
         * The element types are the nested classes below, not the classes of the same name in
         * ResponseDebicheckContinue.
         */
        @SerializedName("ContractsList")
        private List<ResponseDebicheckBack.ResponseDebicheckBackResult.ContractsList> ContractsList;
        @SerializedName("ReasonCodes")
        private List<ResponseDebicheckBack.ResponseDebicheckBackResult.ReasonCodes> ReasonCodes;

        /**
         * Takes success last, after the two lists, which differs from the order in which the
         * fields are declared.
         */
        public ResponseDebicheckBackResult(List<ExtendedPropertie> extendedProperties, String productType, String nextState, List<ContractsList> contractsList, List<ReasonCodes> reasonCodes, boolean success) {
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

        public List<ResponseDebicheckBackResult.ReasonCodes> getReasonCodes() {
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

        /**
         * Both values are kept as strings, and nothing here decodes Document or checks
         * DocumentType.
         */
        public static class ContractsList {
            @SerializedName("DocumentType")
            private String DocumentType;
            @SerializedName("Document")
            private String Document;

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
         * Holds a code and its description. The only constructor is the default no-argument one,
         * so both values stay null until Gson or the setters fill them.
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

    }

}
