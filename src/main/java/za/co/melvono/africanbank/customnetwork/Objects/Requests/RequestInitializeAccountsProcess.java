/*
 * Carries an application id, client number and process id to start an accounts process. It has no
 * base request class, so only these three keys appear in its JSON. Objects are filled through
 * setters or through the nested builder, whose static factory is the only way to get one.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestInitializeAccountsProcess implements Serializable {

    /**
     * A fixed serialVersionUID means adding or removing fields does not change the serialization
     * ID, so previously serialized instances still load.
     */
    private static final long serialVersionUID = -5578869269815671124L;

    @Expose
    @SerializedName("ApplicationId")
    private String applicationId;

    @Expose
    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * The process id is a boxed Integer, so an unset value stays null and is left out by Gson's
     * defaults, not sent as 0.
     */
    @Expose
    @SerializedName("ProcessId")
    private Integer processId;


    public RequestInitializeAccountsProcess() {
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public static final class RequestInitializeAccountsProcessBuilder {
        private String applicationId;
        private String clientNumber;
        private Integer processId;

        private RequestInitializeAccountsProcessBuilder() {
        }

        public static RequestInitializeAccountsProcessBuilder aRequestInitializeAccountsProcess() {
            return new RequestInitializeAccountsProcessBuilder();
        }

        /**
         * Every call returns a new instance filled from the builder's current values. Calls to
         * with-methods after build do not affect objects already built.
         */
        public RequestInitializeAccountsProcess build() {
            RequestInitializeAccountsProcess requestInitializeAccountsProcess = new RequestInitializeAccountsProcess();
            requestInitializeAccountsProcess.setProcessId(processId);
            requestInitializeAccountsProcess.setClientNumber(clientNumber);
            requestInitializeAccountsProcess.setApplicationId(applicationId);
            return requestInitializeAccountsProcess;
        }

        public RequestInitializeAccountsProcessBuilder withApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public RequestInitializeAccountsProcessBuilder withClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
            return this;
        }

        public RequestInitializeAccountsProcessBuilder withProcessId(Integer processId) {
            this.processId = processId;
            return this;
        }
    }
}
