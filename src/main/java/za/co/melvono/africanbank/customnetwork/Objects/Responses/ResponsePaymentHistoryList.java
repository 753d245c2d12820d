/*
 * Holds a decoded response whose "Result" payload is a list of CustomerProduct entries, while the
 * shared envelope fields (error, messages, meta info, ids, progress, success flag and token) are
 * handed to ResponseObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponsePaymentHistoryList extends ResponseObject implements Serializable {

    /**
     * Gson fills this from the JSON "Result" key. When that key is missing or null the field stays
     * null, so callers must check it before iterating.
     */
    @SerializedName("Result")
    private ArrayList<CustomerProduct> Result;

    public ResponsePaymentHistoryList(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String requestId, String correlationId, ProgressObj progress, Boolean isSuccess, String token, ArrayList<CustomerProduct> result) {
        super(error, apiMessages, metaInfo, requestId, correlationId, progress, isSuccess, token);
        Result = result;
    }

    public ArrayList<CustomerProduct> getResult() {
        return Result;
    }

    public void setResult(ArrayList<CustomerProduct> result) {
        Result = result;
    }
}
