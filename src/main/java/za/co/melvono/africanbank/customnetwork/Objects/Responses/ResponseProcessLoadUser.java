/*
 * Holds the server's reply to loading an existing user's process, as Gson maps it from JSON. The
 * outer object passes the shared envelope fields up to ResponseObject. The nested result groups
 * the application id, the process id and several user detail objects. Each JSON key must match its
 * @SerializedName text exactly, including case, and a key missing from the payload leaves its
 * field at null. Both classes are Serializable, so Java serialization can also carry the object,
 * provided the base types and every nested DTO are serializable too.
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

import za.co.melvono.africanbank.Objects.ComplianceDto;
import za.co.melvono.africanbank.Objects.CoreClientAddress;
import za.co.melvono.africanbank.Objects.PocketUserDto;
import za.co.melvono.africanbank.Objects.PocketUserExtraDetailsDto;
import za.co.melvono.africanbank.Objects.PocketUserInfo;

public class ResponseProcessLoadUser extends ResponseObject implements Serializable {

    /**
     * Read from the JSON key "Result". It stays null when the payload has no such key, so callers
     * must check it before calling its getters.
     */
    @SerializedName("Result")
    private ResponseProcessLoadUserResult Result;

    /**
     * Passes the eight envelope values to ResponseObject unchanged, in that constructor's order,
     * and stores the result as given. Nothing here checks any argument for null.
     */
    public ResponseProcessLoadUser(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj MetaInfo, String Status, String StatusDescription, ProgressObj Progress, Boolean IsAuthenticated, String ErrorCode, ResponseProcessLoadUserResult Result) {
        super(Error, Messages, MetaInfo, Status, StatusDescription, Progress, IsAuthenticated, ErrorCode);
        this.Result = Result;
    }

    public ResponseProcessLoadUserResult getResult() {
        return this.Result;
    }

    public void setResult(ResponseProcessLoadUserResult Result) {
        this.Result = Result;
    }

    /**
     * Static nested class, so code can construct it as new
     * ResponseProcessLoadUser.ResponseProcessLoadUserResult(...) without an enclosing response
     * instance.
     */
    public static class ResponseProcessLoadUserResult extends ResponseResultObject implements Serializable {
        /**
         * The key is "ApplicationId" with a lower-case d, while the new-user result reads
         * "ApplicationID". A payload that uses the other spelling leaves this field null.
         */
        @SerializedName("ApplicationId")
        private String applicationId;
        @SerializedName("PocketUserDetails")
        private PocketUserDto pocketUserDetails;
        @SerializedName("PocketUserExtraDetails")
        private PocketUserExtraDetailsDto pocketUserExtraDetails;
        @SerializedName("PocketUserInfo")
        private PocketUserInfo pocketUserInfo;
        @SerializedName("PocketUserCompliance")
        private ComplianceDto pocketUserCompliance;
        @SerializedName("PocketUserAddress")
        private CoreClientAddress pocketUserAddress;
        /**
         * Boxed Integer rather than int, so a missing "ProcessId" reads as null instead of 0.
         * Unboxing it, as in int id = getProcessId(), then throws NullPointerException.
         */
        @SerializedName("ProcessId")
        private Integer processId;

        /**
         * ExtendedProperties goes to ResponseResultObject, and the other seven arguments are
         * stored in order. Only references are stored, so later changes to the passed objects show
         * through the getters.
         */
        public ResponseProcessLoadUserResult(List<ExtendedPropertie> ExtendedProperties, String applicationId, PocketUserDto pocketUserDetails, PocketUserExtraDetailsDto pocketUserExtraDetails, PocketUserInfo pocketUserInfo, ComplianceDto pocketUserCompliance, CoreClientAddress pocketUserAddress,Integer processId) {
            super(ExtendedProperties);
            this.applicationId = applicationId;
            this.pocketUserDetails = pocketUserDetails;
            this.pocketUserExtraDetails = pocketUserExtraDetails;
            this.pocketUserInfo = pocketUserInfo;
            this.pocketUserCompliance = pocketUserCompliance;
            this.pocketUserAddress = pocketUserAddress;
            this.processId = processId;
        }

        public String getApplicationId() {
            return this.applicationId;
        }

        public CoreClientAddress getPocketUserAddress() {
            return this.pocketUserAddress;
        }

        public ComplianceDto getPocketUserCompliance() {
            return this.pocketUserCompliance;
        }

        public PocketUserDto getPocketUserDetails() {
            return this.pocketUserDetails;
        }

        public PocketUserExtraDetailsDto getPocketUserExtraDetails() {
            return this.pocketUserExtraDetails;
        }

        public PocketUserInfo getPocketUserInfo() {
            return this.pocketUserInfo;
        }

        public Integer getProcessId() {
            return this.processId;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public void setPocketUserAddress(CoreClientAddress pocketUserAddress) {
            this.pocketUserAddress = pocketUserAddress;
        }

        public void setPocketUserCompliance(ComplianceDto pocketUserCompliance) {
            this.pocketUserCompliance = pocketUserCompliance;
        }

        public void setPocketUserDetails(PocketUserDto pocketUserDetails) {
            this.pocketUserDetails = pocketUserDetails;
        }

        public void setPocketUserExtraDetails(PocketUserExtraDetailsDto pocketUserExtraDetails) {
            this.pocketUserExtraDetails = pocketUserExtraDetails;
        }

        public void setPocketUserInfo(PocketUserInfo pocketUserInfo) {
            this.pocketUserInfo = pocketUserInfo;
        }

        public void setProcessId(Integer processId) {
            this.processId = processId;
        }
    }
}
