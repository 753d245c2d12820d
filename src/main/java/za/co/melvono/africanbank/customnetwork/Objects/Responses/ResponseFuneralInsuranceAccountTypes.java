/*
 * Maps the funeral insurance account-types reply: ResponseObject holds the envelope, and the
 * "Result" object holds one list of key-value items, read through getResult().getItems(). The
 * result comes from the constructor, from setResult, or from Gson.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseFuneralInsuranceAccountTypes extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Result result;

    public ResponseFuneralInsuranceAccountTypes(ErrorObj error, List<ApiMessages> aPIMessages, Boolean success, MetaInfoObj metaInfo,
                                                String progressId, ResponseFuneralInsuranceAccountTypes.Result result) {
        super(error, aPIMessages, success, metaInfo, progressId);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Named Result, so inside this file the bare name refers to this nested class; unlike the
     * genders result, it does not extend ResponseResultObject and keeps only Items.
     */
    public static class Result implements Serializable {

        @SerializedName("Items")
        private List<GenericKeyValueItem> Items;

        public List<GenericKeyValueItem> getItems() {
            return Items;
        }

        public void setItems(List<GenericKeyValueItem> items) {
            Items = items;
        }
    }
}
