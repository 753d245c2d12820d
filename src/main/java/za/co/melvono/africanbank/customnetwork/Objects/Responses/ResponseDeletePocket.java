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

import za.co.melvono.africanbank.Objects.PocketCloseResponse;

public class ResponseDeletePocket extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseDeletePocketResult Result;

    public ResponseDeletePocket(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo,
                                String requestId, String sessionId, ProgressObj progress, Boolean success,
                                String token, ResponseDeletePocketResult result) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, token);
        Result = result;
    }

    public ResponseDeletePocketResult getResult() {
        return Result;
    }

    public void setResult(ResponseDeletePocketResult result) {
        Result = result;
    }

    public static class ResponseDeletePocketResult extends ResponseResultObject implements Serializable {
        @SerializedName("closePocketResponse")
        public PocketCloseResponse closePocketResponse;

        public ResponseDeletePocketResult(List<ExtendedPropertie> extendedProperties, PocketCloseResponse closePocketResponse) {
            super(extendedProperties);
            this.closePocketResponse = closePocketResponse;
        }

        public PocketCloseResponse getPocketCloseResponse() {
            return closePocketResponse;
        }

        public void setPocketCloseResponse(PocketCloseResponse closePocketResponse) {
            this.closePocketResponse = closePocketResponse;
        }
    }
}
