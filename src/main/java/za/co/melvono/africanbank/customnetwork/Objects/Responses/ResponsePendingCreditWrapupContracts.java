/*
 * Carries the list of wrap-up credit documents returned for a pending credit, wrapped in the
 * shared ResponseObject envelope together with its progress object. The nested result maps the
 * JSON key "Contracts" onto a field named documents. The Java name and the wire name therefore
 * differ, and only the annotation ties them together.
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

import za.co.melvono.africanbank.Objects.DocumentWrapupCredit;

public class ResponsePendingCreditWrapupContracts extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingCreditWrapupContractsResult Result;

    public ResponsePendingCreditWrapupContracts(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String executionTime, ProgressObj progressObj, ResponsePendingCreditWrapupContractsResult result) {
        super(error, apiMessages, status, metaInfo, executionTime, progressObj);
        Result = result;
    }

    public ResponsePendingCreditWrapupContractsResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditWrapupContractsResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditWrapupContractsResult extends ResponseResultObject implements Serializable {

        /**
         * Renaming this field does not affect the JSON. The "Contracts" key must stay as it is, or
         * Gson will leave the list null.
         */
        @SerializedName("Contracts")
        private List<DocumentWrapupCredit> documents;

        public ResponsePendingCreditWrapupContractsResult(List<ExtendedPropertie> extendedPropertiesList, List<DocumentWrapupCredit> documents) {
            super(extendedPropertiesList);
            this.documents = documents;
        }

        /**
         * Returns the stored list itself, so any changes a caller makes to it are seen by everyone
         * else holding this result. It is null if no "Contracts" key was present.
         */
        public List<DocumentWrapupCredit> getDocuments() {
            return documents;
        }

        public void setDocuments(List<DocumentWrapupCredit> documents) {
            this.documents = documents;
        }
    }
}
