/*
 * Carries a version-two create-core registration request made of a client record, log-on details
 * and a process application id. The constructor covers only the client and log-on parts, so the
 * application id has to be set afterwards through setApplicationId. The builder does both steps in
 * that order: it constructs with a null extended-property list and then sets the id it was given.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.CoreClient;
import za.co.melvono.africanbank.Objects.LogOnDetails;

public class RequestRegisterCreateCoreV2 extends RequestObject implements Serializable {

    @SerializedName("CoreClient")
    private CoreClient coreClient;

    @SerializedName("LogOnDetails")
    private LogOnDetails logOnDetails;

    /**
     * The Java name applicationId differs from the JSON key, so anyone searching the payload
     * should look for "ProcessApplicationId".
     */
    @SerializedName("ProcessApplicationId")
    private String applicationId;

    /**
     * applicationId is not a parameter, so right after this constructor it stays null until
     * setApplicationId is called.
     */
    public RequestRegisterCreateCoreV2(List<ExtendedPropertie> extendedProperties, CoreClient coreClient, LogOnDetails logOnDetails) {
        super(extendedProperties);
        this.coreClient = coreClient;
        this.logOnDetails = logOnDetails;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public CoreClient getCoreClient() {
        return coreClient;
    }

    public LogOnDetails getLogOnDetails() {
        return logOnDetails;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setCoreClient(CoreClient coreClient) {
        this.coreClient = coreClient;
    }

    public void setLogOnDetails(LogOnDetails logOnDetails) {
        this.logOnDetails = logOnDetails;
    }

    public static final class RequestRegisterCreateCoreV2Builder {
        private CoreClient coreClient;
        private LogOnDetails logOnDetails;
        private String applicationId;

        public static RequestRegisterCreateCoreV2Builder aRequestRegisterCreateCoreV2() {
            return new RequestRegisterCreateCoreV2Builder();
        }

        /**
         * For example, withCoreClient(c).withApplicationId("X") followed by build gives a request
         * with coreClient c, logOnDetails null and applicationId "X". The with methods can be
         * called in any order because nothing is used until build.
         */
        public RequestRegisterCreateCoreV2 build() {
            RequestRegisterCreateCoreV2 requestRegisterCreateCoreV2 = new RequestRegisterCreateCoreV2(null, coreClient, logOnDetails);
            requestRegisterCreateCoreV2.setApplicationId(applicationId);
            return requestRegisterCreateCoreV2;
        }

        public RequestRegisterCreateCoreV2Builder withCoreClient(CoreClient coreClient) {
            this.coreClient = coreClient;
            return this;
        }

        public RequestRegisterCreateCoreV2Builder withLogOnDetails(LogOnDetails logOnDetails) {
            this.logOnDetails = logOnDetails;
            return this;
        }

        public RequestRegisterCreateCoreV2Builder withApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }
    }
}
