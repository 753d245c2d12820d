/*
 * Holds the reply to a KYC initialisation call, whose "Result" object carries just an application
 * identifier that callers read through getResult().getApplicationId(). The outer class adds only
 * this typed result to the standard ResponseObject envelope.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseKycInitialize extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseKycInitializeResult Result;


    /**
     * Uses the five-argument ResponseObject overload, which takes statusCode ahead of metaInfo, so
     * no logger id, return message, progress or cookies are supplied through this path.
     */
    public ResponseKycInitialize(ErrorObj error, List<ApiMessages> messages, Boolean statusCode, MetaInfoObj metaInfo, String returnCode, ResponseKycInitializeResult result) {
        super(error, messages, statusCode, metaInfo, returnCode);

        this.Result = result;
    }

    public ResponseKycInitializeResult getResult() {
        return Result;
    }

    public void setResult(ResponseKycInitializeResult result) {
        this.Result = result;
    }

    /**
     * Serializable, like the outer class.
     */
    public static class ResponseKycInitializeResult implements Serializable {
        /**
         * Stays null when the reply has no "ApplicationId" key.
         */
        @Expose
        @SerializedName("ApplicationId")
        private String ApplicationId;

        public String getApplicationId() {
            return ApplicationId;
        }

        public void setApplicationId(String applicationId) {
            ApplicationId = applicationId;
        }
    }
}
