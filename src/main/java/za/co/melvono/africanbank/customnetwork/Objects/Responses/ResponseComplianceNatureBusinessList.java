/*
 * Maps a reply whose Result holds one list of key-value items, read from the Items key, onto the
 * ResponseObject envelope. Each accessor only reads or replaces a stored reference.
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

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseComplianceNatureBusinessList extends ResponseObject implements Serializable {
    @Expose
    @SerializedName("Result")
    private Result Result;

    /**
     * Passes the six envelope values to the base constructor unchanged and stores Result without
     * checking it.
     */
    public ResponseComplianceNatureBusinessList(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String RequestId, ProgressObj Progress, Result Result) {
        super(Error, ApiMessages, Success, MetaInfo, RequestId, Progress);
        this.Result = Result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    public static class Result implements Serializable {

        /**
         * The reply key is Items. The field name only shapes the accessor names, so renaming the
         * field does not affect parsing. A missing key leaves the list null.
         */
        @Expose
        @SerializedName("Items")
        private List<GenericKeyValueItem> NatureOfBusinessList;

        public List<GenericKeyValueItem> getNatureOfBusinessList() {
            return NatureOfBusinessList;
        }

        /**
         * Assigns without this. because the lower-case parameter does not shadow the capitalised
         * field.
         */
        public void setNatureOfBusinessList(List<GenericKeyValueItem> natureOfBusinessList) {
            NatureOfBusinessList = natureOfBusinessList;
        }
    }
}
