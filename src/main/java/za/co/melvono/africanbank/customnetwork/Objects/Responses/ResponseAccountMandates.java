/*
 * Gson-mapped response whose Result key holds a wrapper with a list of Accounts, each giving an
 * application id, a product description and an account reference. The constructor passes the six
 * generic response parts to ResponseObject and keeps the result. Callers reach the entries through
 * getResponseAccountMandatesResult().getAccounts(), where either step returns null if the JSON
 * lacked that key, since Gson leaves absent fields at their default.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseAccountMandates extends ResponseObject implements Serializable {

    /**
     * The JSON key is Result even though the Java field has a longer name; only the annotation
     * decides the key.
     */
    @Expose
    @SerializedName("Result")
    private ResponseAccountMandatesResult responseAccountMandatesResult;

    public ResponseAccountMandates(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean isHtmlMessage, MetaInfoObj meta, String returnCode, ProgressObj progress, ResponseAccountMandatesResult responseAccountMandatesResult) {
        super(errorObj, apiMessages, isHtmlMessage, meta, returnCode, progress);
        this.responseAccountMandatesResult = responseAccountMandatesResult;
    }

    public ResponseAccountMandatesResult getResponseAccountMandatesResult() {
        return responseAccountMandatesResult;
    }

    public void setResponseAccountMandatesResult(ResponseAccountMandatesResult responseAccountMandatesResult) {
        this.responseAccountMandatesResult = responseAccountMandatesResult;
    }

    /**
     * Static, so Gson can create it without an enclosing instance; it is Serializable so it can
     * travel inside the enclosing response under Java serialization.
     */
    public static class ResponseAccountMandatesResult implements Serializable {

        @Expose
        @SerializedName("Accounts")
        private List<Accounts> Accounts;

        public List<ResponseAccountMandates.Accounts> getAccounts() {
            return Accounts;
        }

        /**
         * The field shares the name Accounts with the nested type; in this assignment the bare
         * Accounts on the left is the field.
         */
        public void setAccounts(List<ResponseAccountMandates.Accounts> accounts) {
            Accounts = accounts;
        }
    }

    public static class Accounts implements Serializable {

        /**
         * The capitalised names are plain Java field names; the JSON keys still come from the
         * annotations.
         */
        @Expose
        @SerializedName("ApplicationId")
        private String ApplicationId;

        @Expose
        @SerializedName("ProductDescription")
        private String ProductDescription;

        @Expose
        @SerializedName("AccountReference")
        private String AccountReference;

        public String getAccountReference() {
            return AccountReference;
        }

        public String getApplicationId() {
            return ApplicationId;
        }

        public String getProductDescription() {
            return ProductDescription;
        }

        public void setAccountReference(String accountReference) {
            AccountReference = accountReference;
        }

        public void setApplicationId(String applicationId) {
            ApplicationId = applicationId;
        }

        public void setProductDescription(String productDescription) {
            ProductDescription = productDescription;
        }
    }
}
