/*
 * Models a reply whose "Result" object carries two strings, taken from the JSON keys "AnaNumber"
 * and "ProfileId". The outer constructor uses ResponseObject's five-argument form, which takes
 * Successful before MetaInfo.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponsePocketsMemberApprove extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePocketsMemberApproveResult Result;

    /**
     * Only Error, Messages, Successful, MetaInfo and RequestId reach the superclass; no session,
     * progress or validation value is passed.
     */
    public ResponsePocketsMemberApprove(ErrorObj Error, List<ApiMessages> Messages,
                                        Boolean Successful, MetaInfoObj MetaInfo, String RequestId,
                                        ResponsePocketsMemberApproveResult Result) {
        super(Error, Messages, Successful, MetaInfo, RequestId);
        this.Result = Result;
    }

    public ResponsePocketsMemberApproveResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsMemberApproveResult result) {
        Result = result;
    }

    /**
     * Non-static inner class: constructing it needs an enclosing response instance, and
     * serializing it also writes that response.
     */
    public class ResponsePocketsMemberApproveResult extends ResponseResultObject implements Serializable {
        @SerializedName("AnaNumber")
        private String anaNumber;
        @SerializedName("ProfileId")
        private String profileId;

        /**
         * Takes ProfileId before AnaNumber, the reverse of the field order; both are Strings, so
         * swapping the arguments at a call site compiles and silently stores each value in the
         * other field.
         */
        public ResponsePocketsMemberApproveResult(List<ExtendedPropertie> ExtendedProperties,
                                                  String ProfileId, String AnaNumber) {
            super(ExtendedProperties);
            this.anaNumber = AnaNumber;
            this.profileId = ProfileId;
        }

        public String getAnaNumber() {
            return anaNumber;
        }

        public String getProfileId() {
            return profileId;
        }

        public void setAnaNumber(String anaNumber) {
            this.anaNumber = anaNumber;
        }

        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }
    }
}
