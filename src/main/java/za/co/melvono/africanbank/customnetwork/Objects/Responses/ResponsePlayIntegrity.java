/*
 * Models the JSON reply holding a decoded integrity token payload, nested as "Result" and then
 * "tokenPayloadExternal". The payload splits into account, app and device verdict objects plus
 * request details. Each field carries @Expose as well as @SerializedName, so it stays mapped even
 * if Gson is built to skip fields without @Expose. The result and payload types neither extend
 * ResponseResultObject nor declare constructors, so their fields start null until Gson or a setter
 * fills them.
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

public class ResponsePlayIntegrity extends ResponseObject implements Serializable {
    /**
     * Package-private, unlike the private Result fields of the sibling responses, so classes in
     * this package can read it without the getter.
     */
    @Expose
    @SerializedName("Result")
    ResponsePlayIntegrityResult result;

    public ResponsePlayIntegrity(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String version, ProgressObj progress, ResponsePlayIntegrityResult response) {
        super(errorObj, apiMessages, success, metaInfo, version, progress);
        this.result = response;
    }

    public ResponsePlayIntegrityResult getResult() {
        return result;
    }

    public void setResult(ResponsePlayIntegrityResult result) {
        this.result = result;
    }

    /**
     * Holds only the payload, with no list of extended properties.
     */
    public static class ResponsePlayIntegrityResult implements Serializable {
        @SerializedName("tokenPayloadExternal")
        @Expose
        private TokenPayloadExternal tokenPayloadExternal;

        public TokenPayloadExternal getTokenPayloadExternal() {
            return tokenPayloadExternal;
        }

        public void setTokenPayloadExternal(TokenPayloadExternal tokenPayloadExternal) {
            this.tokenPayloadExternal = tokenPayloadExternal;
        }
    }

    /**
     * Each part stays null when its key is missing from the payload, so check it before reading a
     * verdict.
     */
    public static class TokenPayloadExternal implements Serializable {
        /**
         * The same Integrity type serves all three verdict groups. Within each group, only the
         * fields present in the matching JSON object get set and the rest stay null.
         */
        @SerializedName("accountDetails")
        @Expose
        private Integrity accountDetails;
        @SerializedName("appIntegrity")
        @Expose
        private Integrity appIntegrity;
        @SerializedName("deviceIntegrity")
        @Expose
        private Integrity deviceIntegrity;
        @SerializedName("requestDetails")
        @Expose
        private IntegrityRequestDetails requestDetails;

        public Integrity getAccountDetails() {
            return accountDetails;
        }

        public Integrity getAppIntegrity() {
            return appIntegrity;
        }

        public Integrity getDeviceIntegrity() {
            return deviceIntegrity;
        }

        public IntegrityRequestDetails getRequestDetails() {
            return requestDetails;
        }

        public void setAccountDetails(Integrity accountDetails) {
            this.accountDetails = accountDetails;
        }

        public void setAppIntegrity(Integrity appIntegrity) {
            this.appIntegrity = appIntegrity;
        }

        public void setDeviceIntegrity(Integrity deviceIntegrity) {
            this.deviceIntegrity = deviceIntegrity;
        }

        public void setRequestDetails(IntegrityRequestDetails requestDetails) {
            this.requestDetails = requestDetails;
        }
    }

    /**
     * Two of the verdicts are single strings, while the device verdict is a JSON array that Gson
     * reads into a String[].
     */
    public static class Integrity implements Serializable {
        @SerializedName("appLicensingVerdict")
        @Expose
        private String appLicensingVerdict;
        @SerializedName("appRecognitionVerdict")
        @Expose
        private String appRecognitionVerdict;
        /**
         * Null when the key is absent and empty when the array is. The getter returns the array
         * itself, so a caller that writes into it changes this object.
         */
        @SerializedName("deviceRecognitionVerdict")
        @Expose
        private String[] deviceRecognitionVerdict;

        public String getAppLicensingVerdict() {
            return appLicensingVerdict;
        }

        public String getAppRecognitionVerdict() {
            return appRecognitionVerdict;
        }

        public String[] getDeviceRecognitionVerdict() {
            return deviceRecognitionVerdict;
        }

        public void setAppLicensingVerdict(String appLicensingVerdict) {
            this.appLicensingVerdict = appLicensingVerdict;
        }

        public void setAppRecognitionVerdict(String appRecognitionVerdict) {
            this.appRecognitionVerdict = appRecognitionVerdict;
        }

        public void setDeviceRecognitionVerdict(String[] deviceRecognitionVerdict) {
            this.deviceRecognitionVerdict = deviceRecognitionVerdict;
        }
    }

    /**
     * Holds the nonce and package name the payload reports for the request, as plain strings that
     * this class does not check.
     */
    public static class IntegrityRequestDetails implements Serializable {
        @SerializedName("nonce")
        @Expose
        private String nonce;
        @SerializedName("requestPackageName")
        @Expose
        private String requestPackageName;

        public String getNonce() {
            return nonce;
        }

        public String getRequestPackageName() {
            return requestPackageName;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }

        public void setRequestPackageName(String requestPackageName) {
            this.requestPackageName = requestPackageName;
        }
    }
}
