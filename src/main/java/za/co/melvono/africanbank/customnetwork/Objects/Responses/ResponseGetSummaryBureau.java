/*
 * Holds the reply for a credit bureau summary: the JSON "Result" object carries a "RefreshAction"
 * flag and a ProductPayload object. ResponseObject keeps the shared envelope, set through the
 * six-argument super constructor with progress, and the result extends ResponseResultObject for
 * extended properties. The payload is passed through as an object and is not unpacked here.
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

import za.co.melvono.africanbank.Objects.ProductPayload;

public class ResponseGetSummaryBureau extends ResponseObject implements Serializable {

    /**
     * Gson fills this from the "Result" key; it stays null when the key is missing.
     */
    @SerializedName("Result")
    private ResponseGetSummaryBureauResult Result;

    /**
     * Same constructor shape as ResponseGetScoreBureau: envelope and progress go to
     * ResponseObject, and the result is stored as passed.
     */
    public ResponseGetSummaryBureau(ErrorObj err, List<ApiMessages> apiMessages, Boolean isSuccess, MetaInfoObj paging, String requestId, ProgressObj progressObj, ResponseGetSummaryBureau.ResponseGetSummaryBureauResult result) {
        super(err, apiMessages, isSuccess, paging, requestId, progressObj);
        this.Result = result;
    }

    public ResponseGetSummaryBureauResult getResult() {
        return Result;
    }

    public void setResult(ResponseGetSummaryBureauResult result) {
        this.Result = result;
    }

    /**
     * Static, so it can be created apart from an outer response.
     */
    public static class ResponseGetSummaryBureauResult extends ResponseResultObject implements Serializable{

        /**
         * A boxed Boolean, so a missing "RefreshAction" gives null and must be checked before
         * unboxing.
         */
        @SerializedName("RefreshAction")
        private Boolean refreshAction;

        @SerializedName("ProductPayload")
        private ProductPayload productPayload;


        /**
         * Stores the payload reference without copying it, so later changes to the passed
         * ProductPayload show through getProductPayload().
         */
        public ResponseGetSummaryBureauResult(List<ExtendedPropertie> extendedProperties, Boolean refreshAction, ProductPayload productPayload) {
            super(extendedProperties);
            this.refreshAction = refreshAction;
            this.productPayload = productPayload;
        }

        public ProductPayload getProductPayload() {
            return productPayload;
        }

        public Boolean getRefreshAction() {
            return refreshAction;
        }

        public void setProductPayload(ProductPayload productPayload) {
            this.productPayload = productPayload;
        }

        public void setRefreshAction(Boolean refreshAction) {
            this.refreshAction = refreshAction;
        }
    }
}
