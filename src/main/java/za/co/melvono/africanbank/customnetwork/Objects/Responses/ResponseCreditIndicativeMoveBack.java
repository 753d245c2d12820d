/*
 * Describes a reply whose Result body carries a contracts list, a next-state string, a product
 * type, reason codes and a success flag. The outer object hands the shared envelope to
 * ResponseObject through its eight-value constructor (error, messages, meta info, session token,
 * reference, progress, success, version). The supporting types are all nested inside the result
 * class: contract documents, reason codes, meta info, key/value extra info and progress. Each is a
 * plain Gson-mapped holder with a no-arg constructor and no logic beyond getters and setters.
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

public class ResponseCreditIndicativeMoveBack extends ResponseObject implements Serializable {

    /**
     * Mapped to the JSON key Result, which is the only way it gets a value besides setResult.
     */
    @SerializedName("Result")
    private ResponseCreditIndicativeMoveBackResult Result;

    /**
     * Takes no result argument and leaves Result null. Gson fills it from the Result key, or a
     * caller sets it through setResult.
     */
    public ResponseCreditIndicativeMoveBack(ErrorObj errorObj, List<ApiMessages> messagesList, MetaInfoObj metaInfo, String sessionToken, String reference, ProgressObj progress, Boolean success, String version) {
        super(errorObj, messagesList, metaInfo, sessionToken, reference, progress, success, version);
    }

    public ResponseCreditIndicativeMoveBackResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditIndicativeMoveBackResult result) {
        Result = result;
    }

    /**
     * A plain static class with a no-arg constructor. It does not extend ResponseResultObject, so
     * it carries no extended properties.
     */
    public static class ResponseCreditIndicativeMoveBackResult {
        @SerializedName("ContractsList")
        private List<ContractsList> ContractsList;
        @SerializedName("NextState")
        private String NextState;
        @SerializedName("ProductType")
        private String ProductType;
        @SerializedName("ReasonCodes")
        private List<ReasonCodes> ReasonCodes;
        /**
         * Mapped to the lowercase key success, unlike the capitalised keys beside it. As a
         * primitive it reads false when the key is missing, so a missing flag and an explicit
         * false look the same.
         */
        @SerializedName("success")
        private boolean success;

        public ResponseCreditIndicativeMoveBackResult() {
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

        /**
         * One contract entry: a Document string paired with its DocumentType. Either stays null
         * when its key is absent.
         */
        public static class ContractsList {
            @SerializedName("Document")
            private String Document;
            @SerializedName("DocumentType")
            private String DocumentType;

            public ContractsList() {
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
         * Pairs a reason code with its description. Both are plain strings taken straight from the
         * JSON.
         */
        public static class ReasonCodes {
            @SerializedName("ReasonCode")
            private String ReasonCode;
            @SerializedName("ReasonCodeDescription")
            private String ReasonCodeDescription;

            public ReasonCodes() {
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

        /**
         * Holds execution start, execution time and extra info entries, mapped from capitalised
         * JSON keys.
         */
        public static class MetaInfo {
            @SerializedName("ExecutionStart")
            private String ExecutionStart;
            /**
             * A primitive int, so a missing ExecutionTime key reads 0.
             */
            @SerializedName("ExecutionTime")
            private int ExecutionTime;
            /**
             * Typed with ResponseCreditIndicativeMoveNext.ExtraInfo, not the ExtraInfo declared
             * alongside it in this class. A list built from this file's ExtraInfo therefore cannot
             * be passed to setExtraInfo.
             */
            @SerializedName("ExtraInfo")
            private List<ResponseCreditIndicativeMoveNext.ExtraInfo> ExtraInfo;

            public MetaInfo() {
            }

            public String getExecutionStart() {
                return ExecutionStart;
            }

            public int getExecutionTime() {
                return ExecutionTime;
            }

            public List<ResponseCreditIndicativeMoveNext.ExtraInfo> getExtraInfo() {
                return ExtraInfo;
            }

            public void setExecutionStart(String executionStart) {
                ExecutionStart = executionStart;
            }

            public void setExecutionTime(int executionTime) {
                ExecutionTime = executionTime;
            }

            public void setExtraInfo(List<ResponseCreditIndicativeMoveNext.ExtraInfo> extraInfo) {
                ExtraInfo = extraInfo;
            }
        }

        /**
         * A Key/Value string pair. It is a separate type from the ExtraInfo in
         * ResponseCreditIndicativeMoveNext even though the fields match.
         */
        public static class ExtraInfo {
            @SerializedName("Key")
            private String Key;
            @SerializedName("Value")
            private String Value;

            public ExtraInfo() {
            }

            public String getKey() {
                return Key;
            }

            public String getValue() {
                return Value;
            }

            public void setKey(String key) {
                Key = key;
            }

            public void setValue(String value) {
                Value = value;
            }
        }

        public static class Progress {
            @SerializedName("ProcessId")
            private String ProcessId;
            /**
             * A primitive int. An absent Status key reads 0, which cannot be told apart from a
             * real status of 0.
             */
            @SerializedName("Status")
            private int Status;

            public Progress() {
            }

            public String getProcessId() {
                return ProcessId;
            }

            public int getStatus() {
                return Status;
            }

            public void setProcessId(String processId) {
                ProcessId = processId;
            }

            public void setStatus(int status) {
                Status = status;
            }
        }
    }
}
