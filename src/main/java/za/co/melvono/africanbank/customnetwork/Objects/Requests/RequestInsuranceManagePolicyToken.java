/*
 * Holds a module name and a policy id, which Gson writes under the keys Module and PolicyId. A
 * nested builder gathers both values, then build copies them into the single instance the builder
 * created and returns it.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestInsuranceManagePolicyToken implements Serializable {

    @SerializedName("Module")
    private String module;

    @SerializedName("PolicyId")
    private String policyId;

    public RequestInsuranceManagePolicyToken() {
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public static class RequestInsuranceManagePolicyBuilder {
        private String module;
        private String policyId;
        /**
         * This object is created once per builder, so every build call returns the same object. A
         * second build after changing a setter also changes the object returned earlier.
         */
        private final RequestInsuranceManagePolicyToken requestInsuranceManagePolicyToken = new RequestInsuranceManagePolicyToken();

        public static RequestInsuranceManagePolicyBuilder Builder() {
            return new RequestInsuranceManagePolicyBuilder();
        }

        /**
         * Values that were never set stay null, so build with no setters called gives an object
         * with both fields null.
         */
        public RequestInsuranceManagePolicyToken build() {
            requestInsuranceManagePolicyToken.setModule(module);
            requestInsuranceManagePolicyToken.setPolicyId(policyId);
            return requestInsuranceManagePolicyToken;
        }

        public RequestInsuranceManagePolicyBuilder setModule(String module) {
            this.module = module;
            return this;
        }

        public RequestInsuranceManagePolicyBuilder setPolicyId(String policyId) {
            this.policyId = policyId;
            return this;
        }
    }
}
