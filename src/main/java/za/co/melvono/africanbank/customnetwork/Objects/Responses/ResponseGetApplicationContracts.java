/*
 * Holds the parsed reply of the application-contracts request: ResponseObject carries the shared
 * envelope (error, messages, paging info, request id, progress, success flag), and this class adds
 * only the JSON "Result" object, which wraps the "DocumentContracts" list. Gson fills result and
 * documentContracts by reflection while parsing, so none of the four constructors touch them, and
 * an object built by hand needs setResult afterwards. Callers read
 * getResult().getDocumentContracts(), and either step returns null when its key was absent from
 * the JSON.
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
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.DocumentContract;

public class ResponseGetApplicationContracts extends ResponseObject implements Serializable {

    /**
     * Fixed so that Java serialization keeps matching after the class changes; altering the value
     * makes copies serialized under the old value fail to load.
     */
    private static final long serialVersionUID = -7967870547139360230L;

    @Expose
    @SerializedName("Result")
    private ResponseGetApplicationContractsResult result;

    /**
     * The constructors differ only in which ResponseObject constructor they forward to, and each
     * leaves result null.
     */
    public ResponseGetApplicationContracts(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionToken, ProgressObj progress, Boolean success, String timestamp) {
        super(error, messages, metaInfo, requestId, sessionToken, progress, success, timestamp);
    }

    public ResponseGetApplicationContractsResult getResult() {
        return result;
    }

    public void setResult(ResponseGetApplicationContractsResult result) {
        this.result = result;
    }

    public ResponseGetApplicationContracts(ErrorObj err, List<ApiMessages> apiMessages, Boolean isSuccess, MetaInfoObj paging, String requestId) {
        super(err, apiMessages, isSuccess, paging, requestId);
    }

    public ResponseGetApplicationContracts(ErrorObj err, List<ApiMessages> apiMessages, Boolean isSuccess, MetaInfoObj paging, String requestId, ProgressObj progressObj) {
        super(err, apiMessages, isSuccess, paging, requestId, progressObj);
    }

    public ResponseGetApplicationContracts(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionToken, ProgressObj progress, Boolean success, String timestamp, HashMap<String, List<String>> headerList) {
        super(error, messages, metaInfo, requestId, sessionToken, progress, success, timestamp, headerList);
    }

    /**
     * Declared without static, so every instance carries a hidden reference to an enclosing
     * ResponseGetApplicationContracts. Creating one by hand needs outer.new
     * ResponseGetApplicationContractsResult(), and Java serialization writes the enclosing
     * response along with it.
     */
    public class ResponseGetApplicationContractsResult implements Serializable {

        private static final long serialVersionUID = 4011965990727500042L;

        /**
         * Stays null when the JSON has no "DocumentContracts" key, and is an empty list when the
         * key holds [].
         */
        @Expose
        @SerializedName("DocumentContracts")
        private List<DocumentContract> documentContracts;

        public List<DocumentContract> getDocumentContracts() {
            return documentContracts;
        }

        public void setDocumentContracts(List<DocumentContract> documentContracts) {
            this.documentContracts = documentContracts;
        }
    }
}
