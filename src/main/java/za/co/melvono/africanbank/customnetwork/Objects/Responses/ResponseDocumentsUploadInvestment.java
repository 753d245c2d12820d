/*
 * Holds a JSON reply in which Gson maps the top-level "Result" key to a nested result object with
 * two integer fields, "IndexNumber" and "Version". The constructor passes the envelope values
 * (error, messages, success flag, meta info, request id, progress) straight to ResponseObject and
 * keeps only the result here. Callers read the numbers through getResult() and must null-check
 * that result first, because a reply without "Result" leaves it unset.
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

public class ResponseDocumentsUploadInvestment extends ResponseObject implements Serializable {

    /**
     * The annotation fixes the JSON key, so the field can be renamed without changing what is read
     * from the wire.
     */
    @SerializedName("Result")
    private ResponseDocumentsUploadInvestmentResult Result;

    public ResponseDocumentsUploadInvestment(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress, ResponseDocumentsUploadInvestmentResult result) {
        super(error, messages, success, metaInfo, requestId, progress);
        Result = result;
    }

    public ResponseDocumentsUploadInvestmentResult getResult() {
        return Result;
    }

    public void setResult(ResponseDocumentsUploadInvestmentResult result) {
        Result = result;
    }

    public static class ResponseDocumentsUploadInvestmentResult extends ResponseResultObject implements Serializable {

        /**
         * This is a boxed Integer rather than int, so a missing key leaves it null. Unboxing the
         * getter's value without a check throws NullPointerException.
         */
        @SerializedName("IndexNumber")
        private Integer indexNumber;
        @SerializedName("Version")
        private Integer version;

        public ResponseDocumentsUploadInvestmentResult(List<ExtendedPropertie> extendedProperties, Integer indexNumber, Integer version) {
            super(extendedProperties);
            this.indexNumber = indexNumber;
            this.version = version;
        }

        public Integer getIndexNumber() {
            return indexNumber;
        }

        public Integer getVersion() {
            return version;
        }

        public void setIndexNumber(Integer indexNumber) {
            this.indexNumber = indexNumber;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }
    }
}
