/*
 * Describes a reply whose Result body carries a contracts list, a next-state string, a product
 * type, reason codes and a success flag. The outer object hands the envelope to ResponseObject
 * through the eight-value constructor (error, messages, meta info, session token, reference,
 * progress, success, version). The result and its supporting types (contracts, reason codes, meta
 * info, extra info, progress) are static classes at the outer level. Each is a Gson-mapped holder
 * with a no-arg constructor and only getters and setters.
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

public class ResponseCreditIndicativeMoveNext extends ResponseObject implements Serializable {

    /**
     * The field and its type share the name Result. In this declaration the first Result is read
     * as the type and the second as the field.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * No result is passed in, so Result starts null. It is filled from the JSON key Result by Gson
     * or set later through setResult.
     */
    public ResponseCreditIndicativeMoveNext(ErrorObj errorObj, List<ApiMessages> messagesList, MetaInfoObj metaInfo, String sessionToken, String reference, ProgressObj progress, Boolean success, String version) {
        super(errorObj, messagesList, metaInfo, sessionToken, reference, progress, success, version);
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * Its supporting types sit beside it at the outer level rather than inside it. Code elsewhere
     * refers to them as ResponseCreditIndicativeMoveNext.ContractsList and so on.
     */
    public static class Result {
        /**
         * The field names repeat their type names. Java resolves each by context, so the setters'
         * bare assignments target the fields.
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
         * Bound to the lowercase key success. A primitive, so it reads false when that key is
         * absent.
         */
        @SerializedName("success")
        private boolean success;

        public Result() {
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
    }

    /**
     * A contract entry of a Document string and its DocumentType. Both remain null if their keys
     * are missing.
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
     * A reason code paired with its description, copied straight from the JSON strings.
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
     * Execution start, execution time and extra info, mapped from capitalised keys.
     */
    public static class MetaInfo {
        @SerializedName("ExecutionStart")
        private String ExecutionStart;
        /**
         * A primitive int, so it reads 0 when ExecutionTime is not sent.
         */
        @SerializedName("ExecutionTime")
        private int ExecutionTime;
        /**
         * Uses the ExtraInfo declared in this class. ResponseCreditIndicativeMoveBack's MetaInfo
         * also points at this same type.
         */
        @SerializedName("ExtraInfo")
        private List<ExtraInfo> ExtraInfo;

        public MetaInfo() {
        }

        public String getExecutionStart() {
            return ExecutionStart;
        }

        public int getExecutionTime() {
            return ExecutionTime;
        }

        public List<ExtraInfo> getExtraInfo() {
            return ExtraInfo;
        }

        public void setExecutionStart(String executionStart) {
            ExecutionStart = executionStart;
        }

        public void setExecutionTime(int executionTime) {
            ExecutionTime = executionTime;
        }

        public void setExtraInfo(List<ExtraInfo> extraInfo) {
            ExtraInfo = extraInfo;
        }
    }

    /**
     * A Key/Value pair of strings. Each stays null when its key is absent.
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
         * A primitive int. A missing Status key reads 0, the same as a sent status of 0.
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
