package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope for SelvoNor information; it uses the five-argument base constructor with no
 * request id or progress.
 */
public class ResponseSelvonorInformation extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseSelvonorInformationResult Result;

    public ResponseSelvonorInformation(ErrorObj errorObj, List<ApiMessages> errorMessages, Boolean isSuccess, MetaInfoObj metaInfoObj, String sessionId, ResponseSelvonorInformationResult result) {
        super(errorObj, errorMessages, isSuccess, metaInfoObj, sessionId);
        Result = result;
    }

    public ResponseSelvonorInformationResult getResult() {
        return Result;
    }

    public void setResult(ResponseSelvonorInformationResult result) {
        Result = result;
    }

    /**
     * This class is static and has no explicit constructor, so deserialization uses its implicit
     * no-arg constructor.
     */
    public static class ResponseSelvonorInformationResult implements Serializable{
        @Expose
        @SerializedName("SelvoNorInformationList")
        private List<ResponsePrivateSelvonorInformation> selvonorInformationList;

        public List<ResponsePrivateSelvonorInformation> getSelvoNorInformationList() {
            return selvonorInformationList;
        }

        /**
         * The setter spells the name "Selvonor" while the getter spells it "SelvoNor"; bean-style
         * tools will see these as two different properties.
         */
        public void setSelvonorInformationList(List<ResponsePrivateSelvonorInformation> selvonorInformationList) {
            this.selvonorInformationList = selvonorInformationList;
        }
    }
}
