/*
 * Models the reply to a load request. The outer class adds a "Result" member to the shared
 * ResponseObject envelope. The nested result class gathers two identifiers, four nested DTO groups
 * (compliance, AML compliance, client address and documents) and a prime account number, each tied
 * to its JSON key by an annotation. Data flows from the body into Result and its seven fields, and
 * callers pull each part through its getter. Nothing here validates or defaults a value, so each
 * may be null.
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

import za.co.melvono.africanbank.Objects.ClientAddressDto;
import za.co.melvono.africanbank.Objects.ComplianceAMLDto;
import za.co.melvono.africanbank.Objects.ComplianceDto;
import za.co.melvono.africanbank.Objects.DocumentsDto;

public class ResponseApplyBankLoad extends ResponseObject implements Serializable {
    /**
     * Gson binds this to the key "Result" named in the annotation.
     */
    @SerializedName("Result")
    private ResponseApplyBankLoadResult Result;

    /**
     * Stores the result reference as given after handing the envelope values to the superclass.
     */
    public ResponseApplyBankLoad(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean showMessage, MetaInfoObj metaInfo, String operationId, ProgressObj progress, ResponseApplyBankLoadResult result) {
        super(errorObj, apiMessagesList, showMessage, metaInfo, operationId, progress);
        this.Result = result;
    }

    public ResponseApplyBankLoadResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankLoadResult Result) {
        this.Result = Result;
    }

    /**
     * Implementing Serializable only works at run time if each DTO held here is serializable as
     * well, since Java serialization walks every non-transient field.
     */
    public static class ResponseApplyBankLoadResult extends ResponseResultObject implements Serializable{
        /**
         * processId, applicationId and primeAccountNumber are all Strings, so mixing them up in a
         * call compiles without warning.
         */
        @SerializedName("ProcessId")
        private String processId;
        @SerializedName("ApplicationId")
        private String applicationId;
        @SerializedName("ComplianceDto")
        private ComplianceDto complianceDto;
        @SerializedName("ComplianceAMLDto")
        private ComplianceAMLDto complianceAMLDto;
        @SerializedName("ClientAddressDto")
        private ClientAddressDto clientAddressDto;
        @SerializedName("DocumentsDto")
        private DocumentsDto documentsDto;
        @SerializedName("PrimeAccountNumber")
        private String primeAccountNumber;

        /**
         * Parameter order after the properties list is processId, applicationId, complianceDto,
         * complianceAMLDto, clientAddressDto, documentsDto, primeAccountNumber. This differs from
         * the alphabetical order of the accessors below, so, for example, passing an application
         * id first would land it in processId.
         */
        public ResponseApplyBankLoadResult(List<ExtendedPropertie> extendedPropertiesList, String processId, String applicationId, ComplianceDto complianceDto, ComplianceAMLDto complianceAMLDto, ClientAddressDto clientAddressDto, DocumentsDto documentsDto, String primeAccountNumber) {
            super(extendedPropertiesList);
            this.processId = processId;
            this.applicationId = applicationId;
            this.complianceDto = complianceDto;
            this.complianceAMLDto = complianceAMLDto;
            this.clientAddressDto = clientAddressDto;
            this.documentsDto = documentsDto;
            this.primeAccountNumber = primeAccountNumber;
        }

        public String getApplicationId() {
            return applicationId;
        }

        /**
         * Returns the DTO reference itself, so changes made on it are seen by every holder of this
         * result.
         */
        public ClientAddressDto getClientAddressDto() {
            return clientAddressDto;
        }

        public ComplianceAMLDto getComplianceAMLDto() {
            return complianceAMLDto;
        }

        public ComplianceDto getComplianceDto() {
            return complianceDto;
        }

        public DocumentsDto getDocumentsDto() {
            return documentsDto;
        }

        public String getPrimeAccountNumber() {
            return primeAccountNumber;
        }

        public String getProcessId() {
            return processId;
        }

        /**
         * Setters replace the stored reference only, leaving the other six fields untouched.
         */
        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public void setClientAddressDto(ClientAddressDto clientAddressDto) {
            this.clientAddressDto = clientAddressDto;
        }

        public void setComplianceAMLDto(ComplianceAMLDto complianceAMLDto) {
            this.complianceAMLDto = complianceAMLDto;
        }

        public void setComplianceDto(ComplianceDto complianceDto) {
            this.complianceDto = complianceDto;
        }

        public void setDocumentsDto(DocumentsDto documentsDto) {
            this.documentsDto = documentsDto;
        }

        public void setPrimeAccountNumber(String primeAccountNumber) {
            this.primeAccountNumber = primeAccountNumber;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }
    }
}
