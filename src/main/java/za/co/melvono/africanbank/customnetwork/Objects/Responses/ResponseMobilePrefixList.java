/*
 * Models a reply carrying a list of allowed mobile area codes. The single constructor forwards the
 * envelope values plus an extras map of string lists to ResponseObject. The nested result keeps
 * the codes read from the JSON key "AllowdAreaCode".
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseMobilePrefixList extends ResponseObject implements Serializable {
    /**
     * success is the seventh argument and extras the ninth, just before result.
     */
    public ResponseMobilePrefixList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String requestId, HashMap<String, List<String>> extras, ResponseMobilePrefixListResult result) {
        super(error, messages, metaInfo, code, description, progress, success, requestId, extras);
        this.result = result;
    }

    @SerializedName("Result")
    private ResponseMobilePrefixListResult result;

    public ResponseMobilePrefixListResult getResult() {
        return result;
    }

    public void setResult(ResponseMobilePrefixListResult result) {
        this.result = result;
    }

    /**
     * Unlike the other result types it does not extend ResponseResultObject, so it carries no
     * extended properties list.
     */
    public static class ResponseMobilePrefixListResult implements Serializable {
        /**
         * The key "AllowdAreaCode" must stay exactly as written for Gson to fill this field, even
         * though the Java name differs.
         */
        @SerializedName("AllowdAreaCode")
        private List<String> allowedAreaCodeList;

        public ResponseMobilePrefixListResult(List<String> allowedAreaCodeList){
            this.allowedAreaCodeList = allowedAreaCodeList;
        }

        /**
         * Returns the stored list reference, which may be null.
         */
        public List<String> getAllowedAreaCodeList() {
            return allowedAreaCodeList;
        }

        public void setAllowedAreaCodeList(List<String> allowedAreaCodeList) {
            this.allowedAreaCodeList = allowedAreaCodeList;
        }
    }
}
